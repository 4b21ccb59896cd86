package com.lanroria.promusica.models

import java.util.Date

/**
 * Änderungsprotokoll für Events
 */
data class EventHistoryEntry(
    val id: String = java.util.UUID.randomUUID().toString(),
    var changeType: EventChangeType,
    var changeDate: Date = Date(),
    var previousValue: String? = null,
    var newValue: String? = null,
    var changedBy: String,
    var reason: String? = null
)
