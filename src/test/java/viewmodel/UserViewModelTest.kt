/*
 * Runs UserViewModel sign-in and sign-out against a real account under Robolectric. Auth results
 * arrive asynchronously, so idleUntil pumps the main looper until the expected AuthState shows up.
 */
package viewmodel

import android.os.Looper
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.User
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserViewModelTest {
    private val fm = FirebaseManager.getInstance()

    private fun idleUntil(done: () -> Boolean) {
        // Tries up to 200 times with a 10 ms sleep each, roughly two seconds, and returns quietly
        // on timeout, so the assertions that follow report any failure.
        repeat(200) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun signInLoadsTheProfileAWrongPasswordFailsAndSignOutClearsIt() {
        val email = "s${UUID.randomUUID().toString().take(8)}@example.com"
        runBlocking {
            fm.register(email, "heslo123")
            fm.saveUserProfile(User(email = email, displayName = "Jana Nováková"))
            // Signing out leaves the new view model starting from SignedOut.
            fm.auth.signOut()
        }
        val vm = UserViewModel()
        idleUntil { vm.authState.value == AuthState.SignedOut }

        vm.signIn(email, "spatne")
        idleUntil { vm.authState.value is ErrorState }
        assertTrue(vm.authState.value is ErrorState)

        vm.signIn(email, "heslo123")
        idleUntil { vm.authState.value is SignedIn }
        assertEquals("Jana Nováková", (vm.authState.value as SignedIn).user.displayName)
        assertEquals("Jana Nováková", vm.currentUser.value?.displayName)

        vm.signOut()
        // signOut updates authState at once, with no looper pumping needed.
        assertEquals(AuthState.SignedOut, vm.authState.value)
        assertEquals(null, vm.currentUser.value)
    }
}
