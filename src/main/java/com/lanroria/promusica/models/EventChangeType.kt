/*
 * Enumerates the kinds of change recorded for an event, each pairing a lowercase string code with
 * a Czech display label; fromString maps a code back to its constant.
 */
package com.lanroria.promusica.models

enum class EventChangeType(val value: String) {
    CREATED("created"),
    DATE_CHANGED("date_changed"),
    VENUE_CHANGED("venue_changed"),
    CANCELLED("cancelled"),
    RESTORED("restored"),
    PROGRAM_CHANGED("program_changed"),
    STATUS_CHANGED("status_changed"),
    VISIBILITY_CHANGED("visibility_changed");

    val displayName: String
        get() = when (this) {
            CREATED -> "Vytvořeno"
            DATE_CHANGED -> "Změna data"
            VENUE_CHANGED -> "Změna místa"
            CANCELLED -> "Zrušeno"
            RESTORED -> "Obnoveno"
            PROGRAM_CHANGED -> "Změna programu"
            STATUS_CHANGED -> "Změna stavu"
            VISIBILITY_CHANGED -> "Změna viditelnosti"
        }

    companion object {
        /**
         * The match is exact, so null, unknown or differently cased codes all fall back to CREATED
         * instead of failing.
         */
        fun fromString(value: String?): EventChangeType =
            entries.firstOrNull { it.value == value } ?: CREATED
    }
}
