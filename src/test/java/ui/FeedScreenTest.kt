/*
 * Seeds one post document in Firestore, composes FeedScreen with a new FeedViewModel and
 * UserViewModel, and clicks through the post's actions with the Windows helpers, which also see
 * sheets and dialogs opened as separate windows. The share and author callbacks both append to one
 * list, so a single check covers their order.
 */
package ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.Windows.click
import ui.Windows.idle
import ui.Windows.texts
import viewmodel.FeedViewModel
import viewmodel.UserViewModel

/** The feed list (route feed_list): a post's comments, sharing, who reacted, and its author's profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedScreenTest {
    @Test
    fun commentsShareWhoReactedAndAuthorOpenFromAPost() = runBlocking {
        val id = UUID.randomUUID().toString()
        FirebaseFirestore.getInstance().collection("posts").document(id).set(mapOf("authorID" to "u-jan", "authorName" to "Jan",
            "postType" to "text", "text" to "Večer v Rudolfinu", "reactions" to mapOf("u-eva" to "like"), "reactionCount" to 1,
            "commentCount" to 0, "isHidden" to false, "createdAt" to Timestamp(Date(Date.UTC(9950 - 1900, 0, 1, 0, 0, 0))))).await()
        val shared = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val feed = FeedViewModel(RuntimeEnvironment.getApplication())
        // Only the share callback and the two-argument author callback record anything; the other
        // lambdas do nothing.
        activity.setContent { FeedScreen(feed, UserViewModel(), {}, {}, { shared += it }, {}, { author, _ -> shared += author }) }
        idle()
        assertTrue(texts().toString(), "Večer v Rudolfinu" in texts())

        click("Sdílet")
        // click takes the last node labelled "Jan", runs its nearest OnClick, then idles.
        click("Jan")
        // The post's id from sharing comes first, then the author's id.
        assertEquals(listOf(id, "u-jan"), shared)
        click("Komentovat")
        assertTrue(texts().toString(), "Zatím žádné komentáře." in texts())
        // The label " 1", leading space included, must equal a text or content description
        // exactly.
        click(" 1")
        assertTrue(texts().toString(), "Kdo reagoval" in texts())
    }
}
