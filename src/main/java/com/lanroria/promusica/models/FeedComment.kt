/*
 * Represents a comment on a feed post, with a short relative age label and a like check by user
 * id.
 */
package com.lanroria.promusica.models

import java.util.Date
import java.util.UUID

data class FeedComment(
    val id: String = UUID.randomUUID().toString(),
    val postID: String,
    val authorID: String,
    var authorAuthID: String? = null,
    var authorName: String,
    var authorProfileImageURL: String? = null,
    var authorIsVerified: Boolean = false,
    var text: String,
    var likeCount: Int = 0,
    var likedByUserIDs: List<String> = emptyList(),
    var createdAt: Date = Date()
) {
    val relativeTimeString: String
        get() {
            val now = Date()
            // Whole seconds since createdAt; integer division truncates, so 5400 s shows as 1h and
            // 119 s as 1m.
            val diff = (now.time - createdAt.time) / 1000

            return when {
                // A createdAt in the future gives a negative diff, which also lands here.
                diff < 60 -> "teď"
                diff < 3600 -> "${(diff / 60).toInt()}m"
                diff < 86400 -> "${(diff / 3600).toInt()}h"
                else -> "${(diff / 86400).toInt()}d"
            }
        }

    fun isLikedBy(userID: String): Boolean {
        return likedByUserIDs.contains(userID)
    }
}
