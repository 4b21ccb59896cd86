package app.ui2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.firebase.CoCreatorService
import app.firebase.FirebaseManager
import com.lanroria.promusica.Launcher
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import com.lanroria.promusica.models.Venue
import components.SubmitLambda
import java.time.Duration
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.EventViewModel
import viewmodel.UserViewModel
import widgets.ConfirmLambda

/** The co-creator requests screen of ComposeScreens.kt (its own class: it needs a fresh main looper). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoCreatorRequestsScreenTest {
    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    /** Idles the main looper until [done] holds for the screen's texts (at most 5 s); returns the texts. */
    private fun idleUntil(activity: ComponentActivity, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 5_000
        var texts: List<String>
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            texts = Launcher.screenTexts(activity)
        } while (!done(texts) && System.currentTimeMillis() < deadline)
        return texts
    }

    @Test
    fun coCreatorScreenShowsTheRequestForTheSignedInCreatorsEvent() {
        runBlocking {
            val fm = FirebaseManager.getInstance()
            val creator = fm.register("c${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
            val event = ConcertEvent(creatorID = creator, title = "Matiné", startDate = Date(),
                venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko"))
            fm.saveEvent(event)
            CoCreatorService.getInstance().sendRequest(event, "helper", "Eva", creator, "Tvůrce")
        }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val userViewModel = UserViewModel()
        val eventViewModel = EventViewModel(activity.application)
        activity.setContent { CoCreatorRequestsScreen(userViewModel, eventViewModel, {}, currentComposer, 0) }
        val texts = idleUntil(activity) { "Matiné" in it }
        assertTrue(texts.toString(), "PŘIJATÉ (1)" in texts)
        assertTrue(texts.toString(), "Matiné" in texts)
        assertTrue(texts.toString(), "Žadatel: Eva" in texts)
        assertTrue(texts.toString(), "SCHVÁLIT" in texts)
    }
}
