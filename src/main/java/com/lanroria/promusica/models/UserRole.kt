/*
 * Maps each user role to the lowercase string stored for it, plus a Czech label, a Czech
 * description, an icon name and whether the role may create events. Strings are turned back into
 * roles only through fromString, which never fails.
 */
package com.lanroria.promusica.models

enum class UserRole(val value: String) {
    MUSICIAN("musician"),
    ORCHESTRA("orchestra"),
    ORGANIZER("organizer"),
    LISTENER("listener");

    companion object {
        fun fromString(value: String?): UserRole {
            // A null or unrecognised string, such as "admin", falls back to LISTENER, the only
            // role that cannot create events.
            return entries.find { it.value == value } ?: LISTENER
        }
    }

    val displayName: String
        get() = when (this) {
            MUSICIAN -> "Hudebník"
            ORCHESTRA -> "Orchestr / Soubor"
            ORGANIZER -> "Pořadatel / Festival"
            LISTENER -> "Posluchač"
        }

    val description: String
        get() = when (this) {
            MUSICIAN -> "Sólista, komorní hráč"
            ORCHESTRA -> "Orchestr, komorní soubor, sbor"
            ORGANIZER -> "Koncertní řada, festival, pořadatel"
            LISTENER -> "Milovník klasické hudby"
        }

    val icon: String
        get() = when (this) {
            MUSICIAN -> "music_note"
            ORCHESTRA -> "groups"
            ORGANIZER -> "event"
            LISTENER -> "headphones"
        }

    /**
     * This is the permission for the role alone, and only LISTENER gets false.
     */
    val canCreateEvents: Boolean
        get() = when (this) {
            MUSICIAN, ORCHESTRA, ORGANIZER -> true
            LISTENER -> false
        }
}
