/*
 * Registers a uniquely named user, saves her profile and an upcoming concert created under her
 * sign-in id. It then composes ConcertListScreen with only the user's id and an empty second
 * argument. It waits until both the display name and the concert title appear, so the screen has
 * to look the profile up by id and list the events it created.
 */
package app.ui.concert

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/** A profile opened by id alone (a profile link or a follow notification) is titled with the user's name and lists her concerts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConcertListScreenTest {
    @Test
    fun aProfileOpenedByIdShowsTheUsersName() {
        // A random eight-character prefix keeps the e-mail unique, so registration does not
        // collide with accounts that other tests registered.
        val user = User(email = "k${UUID.randomUUID().toString().take(8)}@example.com", displayName = "Kvarteto Lyra")
        runBlocking {
            // register returns the sign-in id, which becomes the concert's creator below.
            val uid = FirebaseManager.getInstance().register(user.email!!, "heslo123")
            FirebaseManager.getInstance().saveUserProfile(user)
            // Her concert names her by the sign-in id, as the app saves it.
            FirebaseManager.getInstance().saveEvent(ConcertEvent(creatorID = uid, title = "Lyra hraje Haydna", startDate = Date(System.currentTimeMillis() + 86_400_000),
                venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko")))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The view models are created inside setContent, so the screen does all of its loading
        // itself.
        activity.setContent {
            ConcertScreens.ConcertListScreen(user.id, "", UserViewModel(), EventViewModel(RuntimeEnvironment.getApplication()), {}, {})
        }
        // Both texts load asynchronously, so the wait covers the name and the concert together.
        Launcher.idleUntil(activity) { "Kvarteto Lyra" in it && "Lyra hraje Haydna" in it }
        assertTrue(Launcher.screenTexts(activity).toString(), Launcher.screenTexts(activity).containsAll(listOf("Kvarteto Lyra", "Lyra hraje Haydna")))
    }
}
