package com.lanroria.promusica.models

/**
 * Digest delivery frequencies with stored strings and Czech labels.
 */
enum class WatchdogDigestFrequency(val value: String) {
    INSTANT("instant"),
    DAILY("daily"),
    WEEKLY("weekly"),
    OFF("off");

    val displayName: String get() = when (this) {
        INSTANT -> "Okamžitě"
        DAILY -> "Denní souhrn"
        WEEKLY -> "Týdenní souhrn"
        OFF -> "Vypnuto"
    }

    companion object {
        /**
         * Null or unknown values default to DAILY rather than OFF, so parsing failures leave
         * digests switched on.
         */
        fun fromString(value: String?) = entries.firstOrNull { it.value == value } ?: DAILY
    }
}
