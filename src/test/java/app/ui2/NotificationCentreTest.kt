/*
 * Writes a notification document straight into Firestore for a freshly registered user and checks
 * how the notification centre renders it. NotificationsScreen is composed with a new
 * NotificationViewModel in a bare activity. The test waits until the preview text shows before
 * checking the row's texts.
 */
package app.ui2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.firebase.FirebaseManager
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.Launcher
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import viewmodel.NotificationViewModel

/** The notification centre shows each notification in the first commit's row (NotificationContent). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationCentreTest {
    @Test
    fun notificationRowShowsSenderWhatHappenedPreviewAndAge() {
        runBlocking {
            val uid = FirebaseManager.getInstance().register("n${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
            // recipientID is the new user's ID and createdAt is now, matching the TEĎ age expected
            // below; await makes the write finish before the screen is built.
            FirebaseFirestore.getInstance().collection("notifications").add(mapOf("recipientID" to uid, "senderID" to "s1",
                "senderName" to "Eva", "type" to "mention_story", "text" to "Přijď večer", "isRead" to false, "createdAt" to Timestamp(Date()))).await()
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ArticleEntry.NotificationsScreen(NotificationViewModel(), {}, {}) }
        Launcher.idleUntil(activity) { "Přijď večer" in it }
        val texts = Launcher.screenTexts(activity)
        // The mention_story type must appear as the sentence after the sender's name, alongside
        // the preview, the age and the @ text.
        assertTrue(texts.toString(), texts.containsAll(listOf("Eva označil/a ve story", "Přijď večer", "TEĎ", "@")))
    }
}
