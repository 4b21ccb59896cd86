/*
 * Maps stored media-type strings to enum cases.
 */
package com.lanroria.promusica.models

enum class StoryMediaType(val value: String) {
    PHOTO("photo"),
    VIDEO("video");

    companion object {
        /**
         * Any unmatched string falls back to PHOTO instead of failing.
         */
        fun fromValue(value: String): StoryMediaType =
            entries.find { it.value == value } ?: PHOTO
    }
}
