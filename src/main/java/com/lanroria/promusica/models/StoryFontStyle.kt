/*
 * Defines the fonts selectable for story text, each with a stored key, a label and a short preview
 * glyph; fromValue restores a style from its stored key.
 */
package com.lanroria.promusica.models

/// Font styles for story text overlay
enum class StoryFontStyle(val value: String, val displayName: String, val previewLetter: String) {
    CLASSIC("classic", "Klasicky", "Aa"),
    DANCING("dancing", "Elegance", "Ds"),
    PACIFICO("pacifico", "Hravy", "Pf"),
    CAVEAT("caveat", "Rucni", "Cv"),
    LOBSTER("lobster", "Retro", "Lb"),
    BEBAS("bebas", "Plakat", "BN"),
    RIGHTEOUS("righteous", "Neon", "Rg"),
    SERIF("serif", "Serif", "Se"),
    MONO("mono", "Kod", "<>"),
    ROUNDED("rounded", "Obly", "Ob");

    companion object {
        fun fromValue(value: String?): StoryFontStyle {
            // Null or unrecognised keys fall back to CLASSIC, so fromValue never returns null.
            return values().find { it.value == value } ?: CLASSIC
        }
    }
}
