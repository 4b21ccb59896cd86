package ui

import app.firebase.FirebaseManager
import com.lanroria.promusica.Launcher
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab lists the upcoming concerts and counts today's, tomorrow's and the last week's. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @Test
    fun homeListsUpcomingConcertsAndCountsTheQuickLists() {
        runBlocking {
            val fm = FirebaseManager.getInstance()
            val email = "h${UUID.randomUUID().toString().take(8)}@example.com"
            val uid = fm.register(email, "heslo123")
            fm.saveUserProfile(User(email = email, displayName = "Eva"))
            val now = System.currentTimeMillis()
            for ((title, at) in listOf("Dnešní matiné" to now + 60_000, "Zítřejší recitál" to now + 86_400_000, "Minulý večer" to now - 3 * 86_400_000)) {
                fm.saveEvent(ConcertEvent(creatorID = uid, title = title, startDate = Date(at),
                    venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko")))
            }
        }
        val activity = Launcher.startMainActivity { "Posledních 7 dní (1)" in it }
        val texts = Launcher.screenTexts(activity)
        for (text in listOf("Nadcházející koncerty", "Dnešní matiné", "Dnes (1)", "Zítra (1)", "Posledních 7 dní (1)")) {
            assertTrue("$text in $texts", text in texts)
        }
    }
}
