/*
 * Maps stored status strings to enum constants with Czech display labels.
 */
package com.lanroria.promusica.models

/**
 * Stav eventu
 */
enum class EventStatus(val value: String) {
    ACTIVE("active"),
    MODIFIED("modified"),
    CANCELLED("cancelled"),
    SOLD_OUT("sold_out"),
    COMPLETED("completed");

    val displayName: String
        get() = when (this) {
            ACTIVE -> "Aktivní"
            MODIFIED -> "Změněno"
            CANCELLED -> "Zrušeno"
            SOLD_OUT -> "Vyprodáno"
            COMPLETED -> "Proběhlo"
        }

    companion object {
        fun fromString(value: String?): EventStatus {
            // A null or unmatched string, for example "paused", yields ACTIVE instead of failing.
            return entries.find { it.value == value } ?: ACTIVE
        }
    }
}
