/*
 * Immutable record of a discussion video: video URL, posting user, and a Double duration.
 */
package com.lanroria.promusica.models

data class DiscussionVideo(
    val id: String,
    val videoURL: String,
    val userName: String,
    val userID: String,
    val duration: Double
)
