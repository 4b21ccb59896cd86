/*
 * Holds one concert's discussion data, including comments, photos, videos and a map of user IDs to
 * reaction strings, and derives reaction tallies and per-user lookups from that map.
 */
package com.lanroria.promusica.models

import java.util.Date

data class ConcertDiscussion(
    val id: String,
    val docId: String,
    val title: String,
    val startDate: Date,
    val imageURL: String?,
    val venue: Pair<String, String>?,
    val eventTypes: List<String>,
    val performerNames: List<String>,
    val averageRating: Double,
    val ratingsCount: Int,
    val isPast: Boolean,
    val comments: List<DiscussionComment>,
    var commentCount: Int,
    var latestCommentDate: Date,
    val eventPhotos: List<DiscussionPhoto>,
    val eventVideos: List<DiscussionVideo>,
    val reactions: Map<String, String> = emptyMap(),   // [userID → reaction type string]
    val reactionCount: Int = 0
) {
    // Count of each known reaction type, most frequent first
    val reactionSummary: List<Pair<ReactionType, Int>>
        get() {
            // Strings that ReactionType.fromString does not recognise group under a null key and
            // are dropped by mapNotNull, so three values, two parsing to one type and one
            // unrecognised, give a single pair with count 2; equal counts keep first-seen order.
            return reactions.values.groupingBy { ReactionType.fromString(it) }
                .eachCount()
                .entries
                .mapNotNull { entry -> entry.key?.let { Pair(it, entry.value) } }
                .sortedByDescending { it.second }
        }

    val totalMediaCount: Int get() = eventVideos.size + eventPhotos.size

    fun hasReaction(userID: String): Boolean = reactions.containsKey(userID)
    fun reactionBy(userID: String): ReactionType? {
        // Returns null both when the user has no entry and when the stored string is unrecognised,
        // whereas hasReaction is true for any entry.
        return reactions[userID]?.let { ReactionType.fromString(it) }
    }
}
