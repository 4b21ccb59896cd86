/*
 * Registers a fresh account, signs out and starts MainActivity through Launcher to check the
 * sign-in screen's two buttons. It then signs in through the activity-scoped UserViewModel and
 * waits until all five tab labels are on screen.
 */
package com.lanroria.promusica

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.firebase.FirebaseManager
import com.google.firebase.auth.FirebaseAuth
import com.lanroria.promusica.models.User
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewmodel.UserViewModel

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun theStartShowsTheSignInAndAfterSignInTheShellWithItsTabs() {
        val email = "start${UUID.randomUUID().toString().take(8)}@example.com"
        runBlocking {
            FirebaseManager.getInstance().register(email, "heslo123")
            FirebaseManager.getInstance().saveUserProfile(User(email = email, displayName = "Eva Startová"))
        }
        // Signing out after registering makes the start show the sign-in screen while the account
        // still exists for signIn below.
        FirebaseAuth.getInstance().signOut()

        val activity = Launcher.startMainActivity { "PŘIHLÁSIT SE" in it }
        val signIn = Launcher.screenTexts(activity)
        assertTrue("sign-in in $signIn", "PŘIHLÁSIT SE" in signIn && "REGISTRACE" in signIn)

        ViewModelProvider(activity as ComponentActivity)[UserViewModel::class.java].signIn(email, "heslo123")
        val tabs = listOf("Domů", "Hledat", "SvětHudby", "Můj Passport", "Profil")
        // idleUntil also returns on timeout, so the per-tab assertions below name whichever tab is
        // missing.
        Launcher.idleUntil(activity) { texts -> tabs.all { it in texts } }
        val texts = Launcher.screenTexts(activity)
        tabs.forEach { assertTrue("tab $it in $texts", it in texts) }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun mainActivityBuilt() = Launcher.mainActivityBuilt()
    }
}
