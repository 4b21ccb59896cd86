/*
 * Holds one notification built from a Firestore document in FirestoreListener kind 1, and turns
 * its type string into a fixed Czech action phrase.
 */
package viewmodel

import java.util.Date

data class AppNotification(
    val id: String,
    val recipientID: String,
    val senderID: String,
    val senderName: String,
    val senderProfileImageURL: String?,
    val type: String,
    val postID: String?,
    val storyID: String?,
    val eventID: String?,
    val commentID: String?,
    val text: String?,
    val isRead: Boolean,
    val createdAt: Date
) {
    fun describeType(): String {
        // Matching is exact and case-sensitive, and any unlisted type falls to the else phrase.
        // mention_comment and mention_event_comment map to the same phrase.
        return when (type) {
            "follow" -> "začal/a sledovat"
            "like" -> "reagoval/a na příspěvek"
            "comment" -> "komentoval/a příspěvek"
            "mention_post" -> "označil/a v příspěvku"
            "mention_comment" -> "označil/a v komentáři"
            "mention_story" -> "označil/a ve story"
            "mention_event_comment" -> "označil/a v komentáři"
            "event_comment" -> "komentoval/a koncert"
            "event_comment_like" -> "lajknul/a komentář"
            "event_reaction" -> "reagoval/a na koncert"
            else -> "zmínil/a vás"
        }
    }
}
