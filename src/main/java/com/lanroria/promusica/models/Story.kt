/*
 * Models a story that expires after a day, holding its author, media, text overlay styling and
 * viewer and like lists, and converts it to and from a Firestore field map. toFirestoreData always
 * writes the required fields and writes each optional field only when it is set. fromFirestore
 * reverses this: it rejects a document without authorID or imageURL, fills defaults for the other
 * fields, and stores the document ID in firestoreDocID, which documentID prefers over id. The
 * resolved getters give non-null styling values for overlay settings that were never stored.
 */
package com.lanroria.promusica.models

import com.google.firebase.Timestamp
import java.util.Date
import java.util.UUID

/**
 * Story / Status — kratkodobý ephemeral obsah (24h).
 *
 * Story má dvě ID:
 *   - `id` (v datech) — doménové ID.
 *   - Firestore document ID — `firestoreDocID`, nastavené při načtení z Firestore.
 */
data class Story(
    val id: String = UUID.randomUUID().toString(),
    val authorID: String = "",
    val authorAuthID: String? = null,
    val authorName: String = "",
    val authorProfileImageURL: String? = null,
    val authorRole: UserRole = UserRole.LISTENER,
    val authorIsVerified: Boolean = false,

    val mediaType: StoryMediaType = StoryMediaType.PHOTO,
    val imageURL: String = "",
    val videoURL: String? = null,

    val text: String? = null,
    val textPosition: StoryTextPosition = StoryTextPosition.CENTER,
    val textX: Double? = null,
    val textY: Double? = null,
    val textFontStyle: StoryFontStyle? = null,
    val textColorName: StoryTextColor? = null,
    val textRotation: Double? = null,
    val textScale: Double? = null,
    val linkURL: String? = null,

    val viewedByUserIDs: List<String> = emptyList(),
    val likedByUserIDs: List<String>? = null,
    val viewCount: Int = 0,

    val createdAt: Date = Date(),
    val expiresAt: Date = Date(System.currentTimeMillis() + 86_400_000L),

    /** Firestore document ID — null, pokud není známé. */
    var firestoreDocID: String? = null,
) {
    /** Preferuje Firestore document ID pro operace, jinak doménové id. */
    val documentID: String
        get() = firestoreDocID ?: id

    /**
     * The check uses the current clock on every read, so the result changes over time while the
     * object stays the same. Because after is strict, a story read exactly at expiresAt is not yet
     * expired.
     */
    val isExpired: Boolean get() = Date().after(expiresAt)
    fun isViewedBy(userID: String): Boolean = viewedByUserIDs.contains(userID)
    val isVideo: Boolean get() = mediaType == StoryMediaType.VIDEO

    /**
     * A null likedByUserIDs, which is what a document without that field gives, counts as not
     * liked by anyone and as a likeCount of 0.
     */
    fun isLikedBy(userID: String): Boolean = likedByUserIDs?.contains(userID) ?: false
    val likeCount: Int get() = likedByUserIDs?.size ?: 0

    /**
     * Unset styling falls back to fixed defaults here, so rendering code always reads non-null
     * values.
     */
    val resolvedColor: StoryTextColor get() = textColorName ?: StoryTextColor.WHITE
    val resolvedFont: StoryFontStyle get() = textFontStyle ?: StoryFontStyle.CLASSIC
    val resolvedRotation: Double get() = textRotation ?: 0.0
    val resolvedScale: Double get() = textScale ?: 1.0
    val resolvedTextX: Double get() = textX ?: 0.5

    /**
     * An explicit textY always wins. Only when textY is null does textPosition pick a preset, so
     * BOTTOM with no textY gives 0.78.
     */
    val resolvedTextY: Double
        get() = textY ?: when (textPosition) {
            StoryTextPosition.TOP -> 0.18
            StoryTextPosition.CENTER -> 0.5
            StoryTextPosition.BOTTOM -> 0.78
        }

    /** Relativní čas od vytvoření Story. */
    val relativeTimeString: String
        get() {
            // Integer division truncates the result: 125 s gives "2m" and 7,300 s gives "2h". A
            // createdAt in the future gives a negative difference, which falls into the first
            // branch.
            val diffSec = (System.currentTimeMillis() - createdAt.time) / 1000
            return when {
                diffSec < 60 -> "Nyni"
                diffSec < 3_600 -> "${diffSec / 60}m"
                diffSec < 86_400 -> "${diffSec / 3_600}h"
                else -> "24h+"
            }
        }

    /**
     * Enums are stored as their value strings and dates as Timestamp. Each nullable field is added
     * only when it is non-null, so Firestore receives missing keys rather than nulls, and
     * fromFirestore reads those back as null. firestoreDocID is not written because it comes from
     * the document itself.
     */
    fun toFirestoreData(): Map<String, Any> = buildMap {
        put("id", id)
        put("authorID", authorID)
        put("authorName", authorName)
        put("authorRole", authorRole.value)
        put("authorIsVerified", authorIsVerified)
        put("mediaType", mediaType.value)
        put("imageURL", imageURL)
        put("textPosition", textPosition.value)
        put("viewedByUserIDs", viewedByUserIDs)
        put("viewCount", viewCount)
        put("createdAt", Timestamp(createdAt))
        put("expiresAt", Timestamp(expiresAt))
        authorAuthID?.let { put("authorAuthID", it) }
        authorProfileImageURL?.let { put("authorProfileImageURL", it) }
        videoURL?.let { put("videoURL", it) }
        text?.let { put("text", it) }
        textX?.let { put("textX", it) }
        textY?.let { put("textY", it) }
        textFontStyle?.let { put("textFontStyle", it.value) }
        textColorName?.let { put("textColorName", it.value) }
        textRotation?.let { put("textRotation", it) }
        textScale?.let { put("textScale", it) }
        linkURL?.let { put("linkURL", it) }
        likedByUserIDs?.let { put("likedByUserIDs", it) }
    }

    companion object {
        /**
         * Returns null when authorID or imageURL is missing or is not a String. A missing
         * createdAt becomes the current time, and a missing expiresAt becomes createdAt plus
         * 86,400,000 ms, which is 24 h.
         */
        fun fromFirestore(docID: String, data: Map<String, Any?>): Story? {
            val authorID = data["authorID"] as? String ?: return null
            val imageURL = data["imageURL"] as? String ?: return null
            val createdAt = (data["createdAt"] as? Timestamp)?.toDate() ?: Date()
            val expiresAt = (data["expiresAt"] as? Timestamp)?.toDate()
                ?: Date(createdAt.time + 86_400_000L)

            // Numeric fields are read as Number, so both integer and floating values convert. List
            // elements that are not strings are dropped. A missing viewed list becomes empty,
            // while a missing liked list stays null. A missing id falls back to docID.
            return Story(
                id = data["id"] as? String ?: docID,
                authorID = authorID,
                authorAuthID = data["authorAuthID"] as? String,
                authorName = data["authorName"] as? String ?: "",
                authorProfileImageURL = data["authorProfileImageURL"] as? String,
                authorRole = UserRole.fromString(data["authorRole"] as? String ?: "listener"),
                authorIsVerified = data["authorIsVerified"] as? Boolean ?: false,
                mediaType = StoryMediaType.fromValue(data["mediaType"] as? String ?: "photo"),
                imageURL = imageURL,
                videoURL = data["videoURL"] as? String,
                text = data["text"] as? String,
                textPosition = StoryTextPosition.fromValue(data["textPosition"] as? String),
                textX = (data["textX"] as? Number)?.toDouble(),
                textY = (data["textY"] as? Number)?.toDouble(),
                textFontStyle = (data["textFontStyle"] as? String)?.let { StoryFontStyle.fromValue(it) },
                textColorName = (data["textColorName"] as? String)?.let { StoryTextColor.fromValue(it) },
                textRotation = (data["textRotation"] as? Number)?.toDouble(),
                textScale = (data["textScale"] as? Number)?.toDouble(),
                linkURL = data["linkURL"] as? String,
                viewedByUserIDs = (data["viewedByUserIDs"] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
                likedByUserIDs = (data["likedByUserIDs"] as? List<*>)?.filterIsInstance<String>(),
                viewCount = (data["viewCount"] as? Number)?.toInt() ?: 0,
                createdAt = createdAt,
                expiresAt = expiresAt,
                firestoreDocID = docID,
            )
        }
    }
}
