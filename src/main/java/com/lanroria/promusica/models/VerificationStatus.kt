package com.lanroria.promusica.models

/**
 * Verification levels, each carrying a stored string, a Czech display label, a colour and an icon
 * name.
 */
enum class VerificationStatus(val value: String) {
    UNVERIFIED("unverified"),
    PENDING("pending"),
    VERIFIED("verified"),
    TRUSTED("trusted");

    val displayName: String get() = when (this) {
        UNVERIFIED -> "Neověřený"
        PENDING -> "Čeká na ověření"
        VERIFIED -> "Ověřený"
        TRUSTED -> "Důvěryhodný"
    }

    /**
     * Packed ARGB values with the alpha byte set to 0xFF, so every colour is fully opaque.
     */
    val color: Long get() = when (this) {
        UNVERIFIED -> 0xFF9E9E9EL
        PENDING -> 0xFFFF9800L
        VERIFIED -> 0xFF2196F3L
        TRUSTED -> 0xFF4CAF50L
    }

    val icon: String get() = when (this) {
        UNVERIFIED -> "person_question"
        PENDING -> "clock"
        VERIFIED -> "verified"
        TRUSTED -> "star"
    }

    companion object {
        /**
         * Null or unrecognised strings fall back to UNVERIFIED instead of throwing.
         */
        fun fromString(value: String?) = entries.firstOrNull { it.value == value } ?: UNVERIFIED
    }
}
