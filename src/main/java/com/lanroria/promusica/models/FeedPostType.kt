/*
 * Pairs each feed post type with its stored string value and a Czech display label.
 */
package com.lanroria.promusica.models

enum class FeedPostType(val value: String) {
    THOUGHT("thought"),
    PHOTO("photo"),
    VIDEO("video"),
    EVENT_SHARE("event_share"),
    ADVERTISEMENT("ad");
    val displayName: String
        get() = when (this) {
            THOUGHT -> "Myšlenka"
            PHOTO -> "Fotka"
            VIDEO -> "Video"
            EVENT_SHARE -> "Detail koncertu"
            ADVERTISEMENT -> "Reklama"
        }

    companion object {
        /**
         * Matching is exact and case-sensitive, and any unmatched string, such as "Ad", falls back
         * to THOUGHT.
         */
        fun fromString(value: String): FeedPostType = entries.find { it.value == value } ?: THOUGHT
    }
}
