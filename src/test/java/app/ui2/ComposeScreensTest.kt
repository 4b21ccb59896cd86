package app.ui2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.firebase.CoCreatorService
import app.firebase.FirebaseManager
import com.lanroria.promusica.Launcher
import com.lanroria.promusica.models.AlertSettings
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import com.lanroria.promusica.models.Venue
import components.SubmitLambda
import java.time.Duration
import java.util.Date
import java.util.UUID
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/** The sign-in, change-of-category, alert settings and co-creator screens of ComposeScreens.kt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeScreensTest {
    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Compose's main dispatcher is one per JVM. When a test ends while it waits for a callback it
     * posted, Robolectric drops that callback with the test's looper, the dispatcher's flags stay
     * set and it never posts again: nothing recomposes in the later tests (a dialog never opens).
     * The flags are cleared before each test, so it posts afresh.
     */
    @Before
    fun uiDispatcherPostsAfresh() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            dispatcher.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    @Test
    fun signInScreenShowsItsFormAndRegistrationChecksThePassword() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val userViewModel = UserViewModel()
        activity.setContent { AuthScreen(userViewModel, {}, currentComposer, 0) }
        // Long enough for the entrance (two delays, then 500 ms animations) to finish, so no frame
        // is left pending for the next test.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val texts = Launcher.screenTexts(activity)
        assertTrue(texts.toString(), "PŘIHLÁSIT SE" in texts)
        assertTrue(texts.toString(), "Zapomněli jste heslo?" in texts)

        val submit = SubmitLambda(2).apply {
            viewModel = userViewModel
            error = mutableStateOf(null)
            email = mutableStateOf("eva@example.com")
            password = mutableStateOf("abc")
            mode = mutableStateOf(AuthMode.REGISTER)
            confirmation = mutableStateOf("abc")
        }
        submit()
        assertEquals("Heslo musí mít alespoň 6 znaků", submit.error.value)
        submit.password.value = "heslo123"
        submit()
        assertEquals("Hesla se neshodují", submit.error.value)
        // The state writes above schedule Compose's apply notifications on the main looper; they
        // must run before the test ends, or later compositions in this sandbox stall.
        idle()
    }

    @Test
    fun forgotPasswordSendsTheTrimmedEmailThenOffersToClose() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var sent: String? = null
        var closed = false
        activity.setContent { ForgotPasswordDialog(" eva@example.com ", { closed = true }, { sent = it }, currentComposer, 0) }
        idle()
        Launcher.click(activity, "ODESLAT ODKAZ")
        idle()
        assertEquals("eva@example.com", sent)
        // "ZAVŘÍT" shows only once the link is sent, in place of the form.
        Launcher.click(activity, "ZAVŘÍT")
        idle()
        assertTrue(closed)
    }

    @Test
    fun categoryChangeConfirmedByZmenitIsSavedAndGoesBack() = runBlocking {
        val fm = FirebaseManager.getInstance()
        val uid = fm.register("r${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
        val userViewModel = UserViewModel()
        userViewModel.currentUserState.value = User(id = uid, displayName = "Eva")
        var back = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AccountCategoryScreen(userViewModel, { back = true }, currentComposer, 0) }
        idle()
        Launcher.click(activity, UserRole.ORGANIZER.displayName)
        idle()
        Launcher.click(activity, "ULOŽIT ZMĚNU")
        idle()
        Launcher.click(activity, "ZMĚNIT")
        Launcher.idleUntil(activity) { back }
        assertTrue(back)
        assertEquals("organizer", fm.usersCollection().document(uid).get().await().getString("primaryRole"))
    }

    @Test
    fun alertSettingsShowTheFavouritesAndSaveTheQuietHours() = runBlocking {
        val fm = FirebaseManager.getInstance()
        val uid = fm.register("a${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
        val userViewModel = UserViewModel()
        userViewModel.currentUserState.value = User(id = uid, displayName = "Eva", alertSettings = AlertSettings(favoriteArtists = listOf("Pavel Haas Quartet")))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AlertSettingsScreen(userViewModel, {}, currentComposer, 0) }
        idle()
        val texts = Launcher.screenTexts(activity)
        assertTrue(texts.toString(), "Hlídač vás upozorní" in texts && "Pavel Haas Quartet" in texts && "22:00" !in texts)
        Launcher.click(activity, "Neupozorňovat v noci")
        Launcher.idleUntil(activity) { "22:00" in it }
        Launcher.click(activity, "ULOŽIT")
        Launcher.idleUntil(activity) { userViewModel.currentUser.value?.notificationSettings?.quietHoursEnabled == true }
        assertEquals(22, userViewModel.currentUser.value?.notificationSettings?.quietHoursStart)
        assertEquals(listOf("Pavel Haas Quartet"), userViewModel.currentUser.value?.alertSettings?.favoriteArtists)
    }
}
