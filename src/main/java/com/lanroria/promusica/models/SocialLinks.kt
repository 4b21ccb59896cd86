/*
 * Holds optional social profile links and reports whether any of them is set.
 */
package com.lanroria.promusica.models

/// Model for social media links
data class SocialLinks(
    var instagram: String? = null,
    var facebook: String? = null,
    var youtube: String? = null,
    var spotify: String? = null
) {
    /**
     * True only when all four links are null or empty; a blank string such as " " counts as set.
     */
    val isEmpty: Boolean
        get() = instagram.isNullOrEmpty() &&
                facebook.isNullOrEmpty() &&
                youtube.isNullOrEmpty() &&
                spotify.isNullOrEmpty()

    val isNotEmpty: Boolean
        get() = !isEmpty
}
