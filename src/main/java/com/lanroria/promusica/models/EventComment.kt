package com.lanroria.promusica.models

import java.util.Date

/**
 * Kommentar zu einem Event
 */
data class EventComment(
    var id: String = java.util.UUID.randomUUID().toString(),
    val userId: String,
    var userName: String,
    var userImageURL: String = "",
    var text: String,
    var createdAt: Date = Date()
)
