/*
 * Holds one attended event as an immutable record and derives short display strings from it: a
 * numeric day-month date, a composer monogram and a clipped venue name.
 */
package com.lanroria.promusica.models

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class PassportStamp(
    val id: String,
    val eventID: String,
    val eventTitle: String,
    val primaryComposer: String?,
    val composerLifespan: String?,
    val epoch: MusicEpoch,
    val date: Date,
    val venueName: String,
    val venueCity: String,
    val venueLatitude: Double? = null,
    val venueLongitude: Double? = null,
    val userRating: Int?,
    val isNew: Boolean = false,
    val imageURL: String? = null,
    val performerNames: List<String> = emptyList(),
    val eventTypes: List<EventType> = emptyList(),
    val creatorID: String = ""
) {
    val dateShortForm: String
        get() {
            val fmt = SimpleDateFormat("d.M.", Locale("cs", "CZ"))
            return fmt.format(date)
        }

    val monogram: String
        get() {
            // A null or empty composer yields a dash instead of a monogram.
            val name = primaryComposer.takeIf { !it.isNullOrEmpty() } ?: return "—"
            // Uses the last space-separated word, falling back to the whole name when the name
            // ends in a space, before trimming to three uppercase characters.
            val last = name.split(" ").lastOrNull()?.takeIf { it.isNotEmpty() } ?: name
            return last.removeDiacritics().take(3).uppercase()
        }

    val venueShortName: String
        get() = if (venueName.length <= 10) venueName else venueName.take(8) + "."
}
