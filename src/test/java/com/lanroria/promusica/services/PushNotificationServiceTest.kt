/*
 * Drives PushNotificationService under Robolectric by calling its messaging callbacks directly:
 * onMessageReceived with a RemoteMessage built from a data Bundle, and onNewToken. Posted
 * notifications are read back through the shadow NotificationManager, and each content
 * PendingIntent through its shadow to get the Intent it would fire. The token test registers a
 * real account first, then reads that user's document from Firestore.
 */
package com.lanroria.promusica.services

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import app.firebase.FirebaseManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushNotificationServiceTest {
    /**
     * A getter, so each use reads the application of the current test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPushIsPostedOnItsTypesChannelWithTheDefaultTextsAndOpensTheApp() {
        // Channels are created first so the posted notification's channel id can be checked.
        PushNotificationService.createNotificationChannels(context)
        val service = Robolectric.setupService(PushNotificationService::class.java)
        // Only type and eventID are given, so the title comes from the service's default for this
        // type.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "event_reminder"); putString("eventID", "e1")
        }))
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        // single fails if the message posted no notification or more than one.
        val posted = manager.allNotifications.single()
        assertEquals("reminders", posted.channelId)
        assertEquals("Připomínka", shadowOf(posted).contentTitle)
        val opened = shadowOf(posted.contentIntent).savedIntent
        // The opened Intent carries the key eventId, while the message used eventID.
        assertEquals("e1", opened.getStringExtra("eventId"))
        assertEquals("event_reminder", opened.getStringExtra("notificationType"))
    }

    @Test
    fun eachNotificationOpensItsOwnTarget() {
        val service = Robolectric.setupService(PushNotificationService::class.java)
        listOf("e1", "e2").forEach { id ->
            service.onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "event_update"); putString("eventID", id) }))
            // Each post is followed by 5 ms of looper time; the check below fails if both
            // notifications open the same event id.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5))
        }
        val opened = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .map { shadowOf(it.contentIntent).savedIntent.getStringExtra("eventId") }
        // Compared as sets, so the order of allNotifications does not matter.
        assertEquals(setOf("e1", "e2"), opened.toSet())
    }

    @Test
    fun aNewTokenOfASignedInUserIsSavedToTheirDocument() {
        val fm = FirebaseManager.getInstance()
        val email = "p${UUID.randomUUID().toString().take(8)}@example.com"
        runBlocking {
            fm.register(email, "heslo123")
            fm.saveUserProfile(com.lanroria.promusica.models.User(email = email, displayName = "Petr"))
        }
        Robolectric.setupService(PushNotificationService::class.java).onNewToken("token-1")
        // Idling the main looper lets work the service posted there run before the query.
        shadowOf(Looper.getMainLooper()).idle()
        val users = runBlocking {
            // The profile is found by its authUserId field, not by its document id.
            FirebaseFirestore.getInstance().collection("users").whereEqualTo("authUserId", fm.getCurrentUserId()).get().await()
        }
        // fcmTokens is read as a list and must contain the new token.
        assertTrue("token-1" in (users.documents.single().get("fcmTokens") as List<*>))
    }
}
