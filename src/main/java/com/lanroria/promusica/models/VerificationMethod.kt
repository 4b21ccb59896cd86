/*
 * Lists the verification methods, each with its stored string value and a Czech label and
 * description.
 */
package com.lanroria.promusica.models

enum class VerificationMethod(val value: String) {
    WEBSITE("website"),
    SOCIAL("social"),
    /**
     * The combined method is stored as the single value "website_social".
     */
    WEBSITE_AND_SOCIAL("website_social");

    companion object {
        /**
         * This has no default, unlike UserRole.fromString: null or an unknown value such as
         * "email" returns null, so callers must handle its absence.
         */
        fun fromString(value: String?): VerificationMethod? {
            return entries.find { it.value == value }
        }
    }

    val displayName: String
        get() = when (this) {
            WEBSITE -> "Webové stránky"
            SOCIAL -> "Sociální sítě"
            WEBSITE_AND_SOCIAL -> "Webové stránky + sociální sítě"
        }

    val description: String
        get() = when (this) {
            WEBSITE -> "Odkaz na oficiální webové stránky"
            SOCIAL -> "Odkaz na sociální sítě (Instagram, Facebook, apod.)"
            WEBSITE_AND_SOCIAL -> "Webové stránky a sociální sítě"
        }
}
