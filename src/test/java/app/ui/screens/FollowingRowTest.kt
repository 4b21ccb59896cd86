package app.ui.screens

import app.firebase.OrganizerProfile
import com.lanroria.promusica.models.AlertSettings
import com.lanroria.promusica.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The dashboard's "Sledování" row (matchFollowedArtists in ConcertComposables.kt). */
class FollowingRowTest {
    @Test
    fun followedIdsFirstThenFavouriteNamesWithoutRepeats() {
        // The empty id and the empty favourite are dropped.
        val user = User(displayName = "Jana", followedArtistIDs = listOf("a1", "A1", "a2", ""),
            alertSettings = AlertSettings(favoriteArtists = listOf("resolved name", "Fav Band", "")))
        val catalogue = listOf(OrganizerProfile("a2", "Katalog Dva", "c2.jpg", 0, 0),
            OrganizerProfile("x", "fav band", "fb.jpg", 0, 0))
        val resolved = mapOf("a1" to User(displayName = "Resolved Name", profileImageURL = "r.jpg"))

        // A fetched profile wins over the catalogue; "A1" repeats "a1"; a favourite already shown
        // by a followed id is skipped; a favourite's image comes from the catalogue by name.
        assertEquals(listOf(FollowingEntry("a1", "Resolved Name", "r.jpg"),
            FollowingEntry("a2", "Katalog Dva", "c2.jpg"),
            FollowingEntry("", "Fav Band", "fb.jpg")),
            matchFollowedArtists(user, catalogue, resolved))
        // Without a user there is nothing to list.
        assertTrue(matchFollowedArtists(null, catalogue, resolved).isEmpty())
    }
}
