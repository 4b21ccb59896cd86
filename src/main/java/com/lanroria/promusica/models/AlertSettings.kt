package com.lanroria.promusica.models

/**
 * Per-user alert configuration: favourite artists, composers, cities and
 * venues, plus the raw values of the selected event types.
 *
 * All fields default to empty lists, so a no-argument constructor is available.
 */
data class AlertSettings(
    var favoriteArtists: List<String> = emptyList(),
    var favoriteComposers: List<String> = emptyList(),
    var favoriteCities: List<String> = emptyList(),
    var favoriteVenues: List<String> = emptyList(),
    var eventTypeRawValues: List<String> = emptyList()
) {
    /** True when none of the lists have any entries. */
    val isEmpty: Boolean
        get() = favoriteArtists.isEmpty() &&
            favoriteComposers.isEmpty() &&
            favoriteCities.isEmpty() &&
            favoriteVenues.isEmpty() &&
            eventTypeRawValues.isEmpty()
}
