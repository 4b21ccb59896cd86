package app.ui.concert

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.firebase.FirebaseManager
import com.lanroria.promusica.Launcher
import com.lanroria.promusica.models.User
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

/** A profile opened by id alone (a profile link or a follow notification) is titled with the user's name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConcertListScreenTest {
    @Test
    fun aProfileOpenedByIdShowsTheUsersName() {
        val user = User(email = "k${UUID.randomUUID().toString().take(8)}@example.com", displayName = "Kvarteto Lyra")
        runBlocking {
            FirebaseManager.getInstance().register(user.email!!, "heslo123")
            FirebaseManager.getInstance().saveUserProfile(user)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ConcertScreens.ConcertListScreen(user.id, "", UserViewModel(), EventViewModel(RuntimeEnvironment.getApplication()), {}, {})
        }
        Launcher.idleUntil(activity) { "Kvarteto Lyra" in it }
        assertTrue(Launcher.screenTexts(activity).toString(), "Kvarteto Lyra" in Launcher.screenTexts(activity))
    }
}
