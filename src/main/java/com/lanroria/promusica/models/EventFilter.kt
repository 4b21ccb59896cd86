package com.lanroria.promusica.models

import java.util.Date

/**
 * Filter für Event-Suche
 */
data class EventFilter(
    var searchText: String? = null,
    var eventTypes: List<EventType> = emptyList(),
    var dateFrom: Date? = null,
    var dateTo: Date? = null,
    var city: String? = null,
    var maxDistance: Int? = null,
    var userLatitude: Double? = null,
    var userLongitude: Double? = null,
    var onlyFreeTickets: Boolean = false,
    var onlyUpcoming: Boolean = true
)
