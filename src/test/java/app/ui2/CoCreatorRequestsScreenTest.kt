/*
 * Registers a new creator, saves an event owned by that creator and sends a co-creator request for
 * it through CoCreatorService. It then composes CoCreatorRequestsScreen and checks that the
 * received request shows the event title, the requester's name, the request caption and an approve
 * button. The setup finishes inside runBlocking before the activity and view models exist.
 * Launcher.idleUntil then waits for the event title.
 */
package app.ui2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.firebase.CoCreatorService
import app.firebase.FirebaseManager
import com.lanroria.promusica.Launcher
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.Venue
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/** The co-creator requests screen of ComposeScreens.kt (its own class: it needs a fresh main looper). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoCreatorRequestsScreenTest {
    @Test
    fun coCreatorScreenShowsTheRequestForTheSignedInCreatorsEvent() {
        runBlocking {
            val fm = FirebaseManager.getInstance()
            // A random prefix keeps the e-mail unique. The returned id is used as the event's
            // creator and passed again to sendRequest.
            val creator = fm.register("c${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
            val event = ConcertEvent(creatorID = creator, title = "Matiné", startDate = Date(),
                venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko"))
            fm.saveEvent(event)
            // The request names the helper and the creator, and the test expects it on the
            // signed-in creator's received list.
            CoCreatorService.getInstance().sendRequest(event, "helper", "Eva", creator, "Tvůrce")
        }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val userViewModel = UserViewModel()
        val eventViewModel = EventViewModel(activity.application)
        activity.setContent { CoCreatorRequestsScreen(userViewModel, eventViewModel, {}, currentComposer, 0) }
        // The event title appears only once the requests have loaded, so it signals that the list
        // is ready.
        Launcher.idleUntil(activity) { "Matiné" in it }
        val texts = Launcher.screenTexts(activity)
        // The received-requests label is expected on the screen.
        assertTrue(texts.toString(), "Přijaté" in texts)
        assertTrue(texts.toString(), "Matiné" in texts)
        // The row shows the requester's name given to sendRequest, followed by a fixed caption.
        assertTrue(texts.toString(), "Eva" in texts && "Chce být spolutvůrcem" in texts)
        // The approve action is offered for the pending request.
        assertTrue(texts.toString(), "SCHVÁLIT" in texts)
    }
}
