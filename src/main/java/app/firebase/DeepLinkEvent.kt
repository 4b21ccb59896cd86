/*
 * Two navigation targets share the abstract DeepLink type: an event found by its id and an artist
 * found by id and name, each with a readable toString.
 */
package app.firebase

// ─────────────────────────────────────────────
// Navigation state
// ─────────────────────────────────────────────

abstract class DeepLink {
    data class Event(val eventId: String) : DeepLink() {
        override fun toString(): String = "DeepLink.Event(eventId=$eventId)"
    }

    data class Artist(val artistId: String, val artistName: String) : DeepLink() {
        override fun toString(): String = "DeepLink.Artist(artistId=$artistId, name=$artistName)"
    }
}
