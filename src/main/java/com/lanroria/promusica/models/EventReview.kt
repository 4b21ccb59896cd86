package com.lanroria.promusica.models

import java.util.Date

/**
 * One user's rating with an optional comment, stamped with its creation time by default.
 */
data class EventReview(
    var id: String = "",
    val userID: String,
    var userName: String,
    var userImageURL: String = "",
    var rating: Int,
    var comment: String? = null,
    var createdAt: Date = Date()
)
