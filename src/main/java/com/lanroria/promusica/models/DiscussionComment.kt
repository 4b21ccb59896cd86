/*
 * Describes one discussion comment with its author, optional rating and like data; whether a user
 * liked it comes from the ID list, not likeCount.
 */
package com.lanroria.promusica.models

import java.util.Date

data class DiscussionComment(
    val id: String,
    val userId: String,
    val userName: String,
    val userImageURL: String,
    val text: String,
    val rating: Int = 0,
    val createdAt: Date,
    val likeCount: Int = 0,
    val likedByUserIDs: List<String> = emptyList()
) {
    fun isLikedBy(userID: String): Boolean = likedByUserIDs.contains(userID)
}
