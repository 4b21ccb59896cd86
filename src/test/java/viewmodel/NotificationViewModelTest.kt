/*
 * Checks NotificationViewModel's listener for the signed-in user against notifications written
 * straight into Firestore. Entries for other recipients or with no sender stay out of the list,
 * the unread count follows new arrivals, and markAllAsRead brings it to zero.
 */
package viewmodel

import app.firebase.FirebaseManager
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationViewModelTest {
    private val notifications = FirebaseFirestore.getInstance().collection("notifications")

    private suspend fun notify(uid: String, read: Boolean, sender: String? = "s1", minutesAgo: Int = 0) {
        // createdAt lies minutesAgo in the past, so 5 gives now minus 300,000 ms.
        notifications.add(mapOf("recipientID" to uid, "senderID" to sender, "type" to "post_like",
            "isRead" to read, "createdAt" to Timestamp(Date(System.currentTimeMillis() - minutesAgo * 60_000L)))).await()
    }

    @Test
    fun unreadCountFollowsTheListenerAndMarkAllReadClearsIt() = runBlocking {
        // register returns the new user's id, and the listener below follows that user.
        val uid = FirebaseManager.getInstance().register("n${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
        notify(uid, read = false, minutesAgo = 5)
        notify(uid, read = true, minutesAgo = 10)
        notify(uid, read = false, sender = null)   // without a sender: left out
        notify("someone-else", read = false)
        val vm = NotificationViewModel()
        vm.startListening()
        // Two of the four stored notifications pass: the one for the other recipient and the
        // senderless one are dropped, and one of the remaining two is unread.
        assertEquals(2, (vm.notifications.value as List<*>).size)
        assertEquals(1, vm.unreadCount.value)

        notify(uid, read = false)
        assertEquals(2, vm.unreadCount.value)
        assertEquals("s1", ((vm.notifications.value as List<*>).first() as AppNotification).senderID)

        vm.markAllAsRead()
        assertEquals(0, vm.unreadCount.value)
        // Called directly to detach the listener when the test ends.
        vm.onCleared()
    }
}
