/*
 * Renders the feed's discussion rows in a LazyColumn against Firestore, with Coil's image loader
 * swapped for one that records every requested image. The test writes an event with two photos and
 * one video, checks that the poster.jpg in the video's folder was requested, and then taps the
 * reaction button twice. Between the taps it refreshes the view model, so the card knows the
 * stored reaction and the second tap removes it.
 */
package app.feed2

import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui2.FeedItemContent
import coil.Coil
import coil.ImageLoader
import coil.intercept.Interceptor
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.User
import java.util.Collections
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
import org.robolectric.annotation.Config
import ui.Windows
import viewmodel.DiscussionViewModel

/** The feed's concert discussions, a card each as FeedHost lists them: its media grid and its reaction button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiscussionCardTest {
    @Test
    fun cardShowsItsVideoAndASecondTapTakesTheReactionBack() {
        // Coil may run interceptors off the test thread, so the list is synchronized.
        val requested = Collections.synchronizedList(mutableListOf<Any>())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The loader is replaced before anything is composed, so every image the card asks for
        // passes the recording interceptor. proceed still loads the image normally.
        Coil.setImageLoader(ImageLoader.Builder(activity).components {
            add(Interceptor { chain -> requested += chain.request.data; chain.proceed(chain.request) })
        }.build())
        // A random id keeps this event apart from documents that other tests write to the same
        // database.
        val eventId = UUID.randomUUID().toString()
        val doc = FirebaseFirestore.getInstance().collection("events").document(eventId)
        // Photos keep their address under imageURL and videos under videoURL.
        fun media(id: String, key: String, url: String) = mapOf("id" to id, "eventID" to eventId, "userID" to "u-jan", "userName" to "Jan", key to url)
        runBlocking {
            // The start date is 80 days ahead, inside the view model's +90-day window, so the
            // event is loaded as a discussion.
            doc.set(mapOf("eventId" to eventId, "title" to "Večer diskuze", "visibility" to "visible", "creatorID" to "org",
                "venue" to mapOf("name" to "Sál", "address" to "Náměstí 1", "city" to "Brno", "country" to "Česko"),
                "startDate" to Timestamp(Date(System.currentTimeMillis() + 80 * 86_400_000L)),
                "eventPhotos" to listOf(media("p1", "imageURL", "https://cdn.example/p1.jpg"), media("p2", "imageURL", "https://cdn.example/p2.jpg")),
                "eventVideos" to listOf(media("v1", "videoURL", "https://cdn.example/v1/master.m3u8")))).await()
        }
        // The view model is created after the write, because its init refresh loads the list at
        // once.
        val vm = DiscussionViewModel()
        activity.setContent {
            val discussions by vm.commentsState.collectAsState()
            @Suppress("UNCHECKED_CAST")
            val row = FeedItemContent(discussions, "u-eva", vm, mutableStateOf<User?>(null), {}, mutableStateOf<ConcertDiscussion?>(null), 2)
                as @Composable LazyItemScope.(Int) -> Unit
            // Rows are keyed by docId, so a refreshed list keeps each card attached to its own
            // event.
            LazyColumn { items(discussions.size, key = { discussions[it].docId }, itemContent = row) }
        }
        Windows.idle()
        // The video's poster heads the grid, beside the two photos.
        assertTrue(requested.toString(), "https://cdn.example/v1/poster.jpg" in requested)

        // A tap reacts; once the card shows that reaction, a second tap takes it back.
        fun tapReaction() {
            // first throws if no node has the "Haha" description, which fails the test early.
            val node = Windows.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Haha") }
            val at = node.boundsInWindow.center
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // ACTION_DOWN is 0 and ACTION_UP is 1, so the event times are time and time + 50:
                // a 50 ms tap at the button's centre.
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50L * action, action, at.x, at.y, 0))
            }
            Windows.idle()
        }
        // A missing or non-map reactions field reads as an empty map.
        fun reactions() = runBlocking { doc.get().await().get("reactions") as? Map<*, *> }.orEmpty()
        tapReaction()
        // The key is the current user's id, and the value is the stored form of the reaction.
        assertEquals(mapOf("u-eva" to "haha"), reactions())
        // After the reload, the card passes "haha" as the earlier reaction, so the next tap of the
        // same type deletes the entry.
        vm.refresh()
        Windows.idle()
        tapReaction()
        // The entry is gone and the field remains as an empty map.
        assertEquals(emptyMap<String, String>(), reactions())
    }
}
