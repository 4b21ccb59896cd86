/*
 * Tests `FirebaseManager` against the Robolectric app's Firebase Auth and Firestore instances. It
 * covers registration and sign-in, event saving, parsing and search, reactions, reviews with
 * rating recalculation, notification settings, required-field parsing, and the signed-in rule for
 * saving. All tests share the singleton and the store, so emails and ids are made unique with
 * `unique()`.
 */
package app.firebase

import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.NotificationSettings
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirebaseManagerTest {
    private val fm = FirebaseManager.getInstance()
    private fun unique() = UUID.randomUUID().toString().take(8)

    /**
     * The email is uppercased and padded with spaces at sign-in. Every test using this helper
     * therefore also checks that sign-in trims the email and matches it regardless of case.
     */
    private suspend fun signedInUser(): String {
        val email = "u${unique()}@example.com"
        fm.register(email, "heslo123")
        return fm.signInWithEmail(" ${email.uppercase()} ", "heslo123")
    }

    @Test
    fun registerThenSignInChecksThePassword() = runBlocking {
        val email = "u${unique()}@example.com"
        val uid = fm.register(email, "heslo123")
        assertEquals(uid, fm.signInWithEmail(email, "heslo123"))
        assertEquals(uid, fm.currentUserId.value)
        // A wrong password must surface as `FirebaseAuthInvalidCredentialsException`, not as a
        // null or empty id.
        val wrong = runCatching { fm.signInWithEmail(email, "spatne") }.exceptionOrNull()
        assertTrue(wrong is FirebaseAuthInvalidCredentialsException)
    }

    @Test
    fun savedEventParsesBackAndReactionsAndReviewsUpdateIt() = runBlocking {
        val uid = signedInUser()
        val start = Date(System.currentTimeMillis() + 86_400_000L)
        val event = ConcertEvent(creatorID = uid, title = "Novosvětská", startDate = start,
            venue = Venue(name = "Rudolfinum", address = "Alšovo nábř. 12", city = "Praha", country = "Česko"))
        event.performerNames = listOf("Česká filharmonie")
        fm.saveEvent(event)

        val parsed = fm.fetchEventsByIds(listOf(event.id)).single()
        assertEquals("Novosvětská", parsed.title)
        assertEquals(listOf("Česká filharmonie"), parsed.performerNames)
        assertEquals(start, parsed.startDate)
        // The lowercase query without diacritics finds "Novosvětská", so search folds both case
        // and accents.
        assertEquals(event.id, fm.searchEvents("novosvetska").single().id)

        fm.setReaction(event.id, uid, ReactionType.LOVE)
        val doc = fm.eventsCollection().document(event.id)
        // The reaction is stored under reactions.{uid} as the lowercase name; setting null removes
        // the field.
        assertEquals("love", doc.get().await().get("reactions.$uid"))
        fm.setReaction(event.id, uid, null)
        assertNull(doc.get().await().get("reactions.$uid"))

        // One review per user: a second save replaces the first, then the rating is recomputed.
        fm.saveReview(event.id, uid, "Jana", "", 2, "slabé")
        // The null text shows that a replacing review may drop the earlier comment.
        fm.saveReview(event.id, uid, "Jana", "", 5, null)
        fm.saveReview(event.id, "other-${unique()}", "Petr", "", 4, "hezké")
        fm.recalculateRating(event.id)
        val rating = doc.get().await().get("rating") as Map<*, *>
        // Jana's 5 replaced her 2, so the average is (5 + 4) / 2 = 4.5 over 2 ratings; the count
        // comes back from Firestore as a Long.
        assertEquals(4.5, rating["averageRating"] as Double, 0.001)
        assertEquals(2L, rating["ratingsCount"])
        assertEquals(listOf(4, 5), fm.fetchReviews(event.id).map { it.rating }.sorted())
    }

    @Test
    fun notificationSwitchesAreSavedAndReadBack() = runBlocking {
        val uid = signedInUser()
        // All three switches are off, so defaults cannot hide a round trip that lost them.
        val off = NotificationSettings(reactionsEnabled = false, newFollowersEnabled = false, mentionsEnabled = false)
        fm.saveUserProfile(User(id = uid, displayName = "Eva", notificationSettings = off))
        assertEquals(off, fm.findUserById(uid)?.notificationSettings)
    }

    @Test
    fun eventWithoutARequiredFieldIsNotParsed() {
        // The minimal map that parses: eventId, creatorID, title, startDate and a venue with name,
        // address, city and country.
        val data = mapOf("eventId" to "e1", "creatorID" to "c", "title" to "T", "startDate" to Timestamp.now(),
            "venue" to mapOf("name" to "Sál", "address" to "Ulice 1", "city" to "Brno", "country" to "Česko"))
        assertNotNull(fm.parseEvent(data))
        assertNull(fm.parseEvent(data - "startDate"))
        // A venue missing address and country makes the whole event unparseable.
        assertNull(fm.parseEvent(data + ("venue" to mapOf("name" to "Sál", "city" to "Brno"))))
    }

    @Test
    fun savingAnEventNeedsASignedInUser() = runBlocking {
        // Signing out leaves no current user, so `saveEvent` must throw `NotSignedIn`.
        fm.auth.signOut()
        val event = ConcertEvent(creatorID = "x", title = "T", startDate = Date(),
            venue = Venue(name = "S", address = "A", city = "C", country = "CZ"))
        assertTrue(runCatching { fm.saveEvent(event) }.exceptionOrNull() is NotSignedIn)
    }
}
