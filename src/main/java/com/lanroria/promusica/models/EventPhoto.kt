package com.lanroria.promusica.models

import java.util.Date

/**
 * Fotografie z eventu
 */
data class EventPhoto(
    val id: String,
    val eventID: String,
    val userID: String,
    var userName: String,
    val imageURL: String,
    val createdAt: Date = Date(),
    var isApproved: Boolean = true
)
