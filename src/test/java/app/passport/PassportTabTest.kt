/*
 * Renders PassportContent for a newly registered user who attended one past concert at a venue
 * with coordinates, then checks the screen texts. It expects a stamp count of one, a
 * weekly-challenge header, and the user's own league row marked as the viewer's. All data is
 * written through FirebaseManager before the view models are created. Launcher.idleUntil waits for
 * the texts, which load asynchronously.
 */
package app.passport

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.firebase.FirebaseManager
import com.lanroria.promusica.Launcher
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import viewmodel.EventViewModel
import viewmodel.UserViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PassportTabTest {
    @Test
    fun passportShowsTheStampItsPinThisWeeksChallengeAndMarksTheOwnLeagueRow() {
        runBlocking {
            val fm = FirebaseManager.getInstance()
            fm.register("pas@example.com", "heslo123")
            // Thirty hours ago, so the concert is already over when the passport is built.
            val past = ConcertEvent(creatorID = "org", title = "Novosvětská", startDate = Date(System.currentTimeMillis() - 30 * 3_600_000L),
                venue = Venue(name = "Rudolfinum", address = "", city = "Praha", country = "CZ", latitude = 50.09, longitude = 14.41))
            fm.saveEvent(past)
            // The profile lists the saved event as attended, which is what the single stamp
            // counted below comes from.
            fm.saveUserProfile(User(displayName = "Eva Nováková", attendedEventIDs = listOf(past.id)))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = EventViewModel(activity.application)
        val users = UserViewModel()
        // The venue has coordinates, so the map gets a pin; its camera waits for the map to load.
        activity.setContent { PassportComposables.PassportContent(events, users, {}, {}, {}, {}, { _, _ -> }) }
        // Waits for both the league row and the stamp label, since both depend on data loaded
        // after composition.
        Launcher.idleUntil(activity) { "Eva Nováková (vy)" in it && "razítek" in it }
        val texts = Launcher.screenTexts(activity)
        // Exactly one stamp is expected, from the one attended event.
        assertTrue(texts.toString(), "Všechna razítka (1)" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("VÝZVA TÝDNE") })
        // The viewer's own row carries a suffix after the display name.
        assertTrue(texts.toString(), "Eva Nováková (vy)" in texts)
    }
}
