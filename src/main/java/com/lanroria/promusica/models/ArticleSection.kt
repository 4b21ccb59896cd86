/*
 * Defines the magazine sections, each pairing a stored key with a Czech label and a hex category
 * colour.
 */
package com.lanroria.promusica.models

/**
 * Sekce magazinu s barvou kategorie.
 */
enum class ArticleSection(
    val value: String,
    val displayName: String,
    val color: String, // hex
) {
    SVET_HUDBY("svet-hudby", "Svět hudby", "#FF7326"),
    JEVISTE("jeviste", "Jeviště", "#FF7326"),
    ZA_OPONOU("za-oponou", "Za oponou", "#FF7326");

    companion object {
        /**
         * Matches the key exactly, so "Jeviste" finds nothing and gives null.
         */
        fun fromValue(value: String): ArticleSection? =
            entries.find { it.value == value }
    }
}
