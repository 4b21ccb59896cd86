/*
 * Lists report reasons, each with a stored string key plus a Czech label and explanation for
 * display; fromString turns stored keys back into constants.
 */
package com.lanroria.promusica.models

/// Enum for report type
enum class ReportType(val value: String) {
    FAKE_PROFILE("fake_profile"),
    IMPERSONATION("impersonation"),
    FAKE_EVENT("fake_event"),
    MISLEADING_INFO("misleading_info"),
    SPAM("spam"),
    /**
     * The stored key is "inappropriate", not the constant name, so saved data and lookups must use
     * that string.
     */
    INAPPROPRIATE_CONTENT("inappropriate"),
    OTHER("other");

    val displayName: String
        get() = when (this) {
            FAKE_PROFILE -> "Falešný profil"
            IMPERSONATION -> "Vydávání se za někoho"
            FAKE_EVENT -> "Falešná událost"
            MISLEADING_INFO -> "Zavádějící informace"
            SPAM -> "Spam"
            INAPPROPRIATE_CONTENT -> "Nevhodný obsah"
            OTHER -> "Jiné"
        }

    val description: String
        get() = when (this) {
            FAKE_PROFILE -> "Účet nepatří skutečné osobě nebo organizaci"
            IMPERSONATION -> "Někdo se vydává za jiného hudebníka nebo organizaci"
            FAKE_EVENT -> "Událost se pravděpodobně neuskuteční"
            MISLEADING_INFO -> "Informace o události jsou nepravdivé"
            SPAM -> "Opakovaný nevyžádaný obsah"
            INAPPROPRIATE_CONTENT -> "Obsah porušuje pravidla platformy"
            OTHER -> "Jiný problém"
        }

    companion object {
        fun fromString(value: String?): ReportType {
            // Matches the stored key exactly and case-sensitively; null or unknown keys become
            // OTHER, e.g. "inappropriate_content" yields OTHER.
            return values().find { it.value == value } ?: OTHER
        }
    }
}
