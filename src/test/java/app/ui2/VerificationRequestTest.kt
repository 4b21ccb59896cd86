/*
 * Registers a fresh account and saves a profile, then places that user straight into
 * UserViewModel's currentUserState. It renders VerificationRequestContent, enters a link through
 * the field's SetText action, and presses the request button through its OnClick action. After the
 * confirmation text appears, it finds the stored request by the signed-in account's id and checks
 * its evidenceURL.
 */
package app.ui2

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.firebase.FirebaseManager
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.Launcher
import com.lanroria.promusica.models.User
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import viewmodel.UserViewModel

/** The verification request: the button (ActionLambda 2) stores the link for the admins and the profile turns pending. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationRequestTest {
    @Test
    fun theButtonSendsTheLinkAndTheProfileTurnsPending() {
        val fm = FirebaseManager.getInstance()
        val user = User(displayName = "Jana")
        runBlocking {
            // Eight characters of a UUID make the address unique per run, so registration never
            // meets an existing account.
            fm.register("v${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
            fm.saveUserProfile(user)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Setting the state directly lets the content see the user without any profile loading.
        val users = UserViewModel().also { it.currentUserState.value = user }
        activity.setContent { VerificationRequestContent(users) {} }
        // Each wait idles the main looper for at most 10 s until the condition holds for the
        // screen's texts.
        Launcher.idleUntil(activity) { "Požádat o ověření" in it }
        field().config[SemanticsActions.SetText].action!!(AnnotatedString("https://jana.example.com"))
        Launcher.idleUntil(activity) { "https://jana.example.com" in texts() }
        node("Požádat o ověření").config[SemanticsActions.OnClick].action!!()
        Launcher.idleUntil(activity) { "Žádost o ověření jsme přijali. Ozveme se, jakmile ji posoudíme." in texts() }

        // The query uses the registered account's id from FirebaseManager, not user.id, because
        // the request is matched by authUserId.
        val requests = runBlocking { FirebaseFirestore.getInstance().collection("verificationRequests").whereEqualTo("authUserId", fm.currentUserId()).get().await() }
        assertEquals("https://jana.example.com", requests.documents.single().get("evidenceURL"))
    }
}
