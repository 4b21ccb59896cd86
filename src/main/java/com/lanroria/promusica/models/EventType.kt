/*
 * Maps each concert kind to the string stored in Firestore and to the Czech texts, emoji and
 * Material icon the UI shows for it. Every property is a when over all seven entries, so a new
 * entry fails to compile until each of them gets a branch. Stored strings come back through
 * fromString, which accepts either the value or the constant name.
 */
package com.lanroria.promusica.models

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Piano
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.TheaterComedy
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The kind of concert. value is the string stored in Firestore (events.eventTypes,
 * users.watchdogSettings.eventTypes).
 */
enum class EventType(val value: String) {
    /**
     * Each value is the lower-case form of its constant name, so fromString matches a stored
     * string through either check; changing a value would write strings that differ from those
     * already stored.
     */
    ORCHESTRAL("orchestral"),
    CHAMBER("chamber"),
    RECITAL("recital"),
    OPERA("opera"),
    FILM_MUSIC("film_music"),
    CONTEMPORARY("contemporary"),
    CHOIR("choir");

    /**
     * The longest of the three texts; shortLabel and helperDescription are the compact forms.
     */
    val displayName: String
        get() = when (this) {
            ORCHESTRAL -> "Orchestrální koncert"
            CHAMBER -> "Komorní koncert"
            RECITAL -> "Recitál"
            OPERA -> "Opera"
            FILM_MUSIC -> "Filmová hudba"
            CONTEMPORARY -> "Současná hudba"
            CHOIR -> "Sborový koncert"
        }

    /**
     * A one-word form of displayName, e.g. "Orchestr" for ORCHESTRAL.
     */
    val shortLabel: String
        get() = when (this) {
            ORCHESTRAL -> "Orchestr"
            CHAMBER -> "Komorní"
            RECITAL -> "Recitál"
            OPERA -> "Opera"
            FILM_MUSIC -> "Film"
            CONTEMPORARY -> "Současná"
            CHOIR -> "Sbor"
        }

    /**
     * A short Czech hint listing typical repertoire for the type.
     */
    val helperDescription: String
        get() = when (this) {
            ORCHESTRAL -> "Symfonie, koncerty"
            CHAMBER -> "Tria, kvartety"
            RECITAL -> "Sólista, klavír"
            OPERA -> "Opera, opereta"
            FILM_MUSIC -> "Soundtracky"
            CONTEMPORARY -> "Nová hudba"
            CHOIR -> "Sbory, vokál"
        }

    /** The emoji shown beside the type (feed summaries, type chips, the concert-type achievement seal). */
    val emoji: String
        get() = when (this) {
            ORCHESTRAL -> "🎻"
            CHAMBER -> "🎼"
            RECITAL -> "🎹"
            OPERA -> "🎭"
            FILM_MUSIC -> "🎬"
            CONTEMPORARY -> "🎧"
            CHOIR -> "🎤"
        }

    /**
     * Each type gets its own icon, and none of them reuses fallbackIcon's MusicNote.
     */
    val materialIcon: ImageVector
        get() = when (this) {
            ORCHESTRAL -> Icons.Filled.LibraryMusic
            CHAMBER -> Icons.Filled.Groups
            RECITAL -> Icons.Filled.Piano
            OPERA -> Icons.Filled.TheaterComedy
            FILM_MUSIC -> Icons.Filled.Movie
            CONTEMPORARY -> Icons.Filled.GraphicEq
            CHOIR -> Icons.Filled.RecordVoiceOver
        }

    /**
     * fromString scans entries in declaration order and returns the first hit: "Opera" and "OPERA"
     * both give OPERA, "film_music" gives FILM_MUSIC, and "jazz" gives null.
     */
    companion object {
        val fallbackIcon: ImageVector get() = Icons.Filled.MusicNote

        /** Matches the stored value or the enum name, ignoring case; null when nothing matches. */
        fun fromString(value: String): EventType? =
            entries.find { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) }
    }
}
