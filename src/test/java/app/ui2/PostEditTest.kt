/*
 * Seeds a post with one photo URL in Firestore, loads it through FeedViewModel, and renders the
 * post detail screen in a bare ComponentActivity. It then taps ULOŽIT and reads the document back.
 * The save callback sets a flag, so the test checks two things: that the screen reported the save,
 * and that the stored text, image list and postType match.
 */
package app.ui2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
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
import viewmodel.FeedViewModel

/** The post editor (route edit_post/{postId}): ULOŽIT of the first commit's edit bar stores the text and the kept photos. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostEditTest {
    @Test
    fun saveWritesTextAndKeptPhotos() = runBlocking {
        // A random document id keeps this post apart from posts written by other runs against the
        // same Firestore instance.
        val doc = FirebaseFirestore.getInstance().collection("posts").document(java.util.UUID.randomUUID().toString())
        doc.set(mapOf("authorID" to "u-jan", "authorName" to "Jan", "text" to "Večer", "imageURLs" to listOf("https://x/a.jpg"),
            "isHidden" to false, "createdAt" to Timestamp.now())).await()
        val feed = FeedViewModel(RuntimeEnvironment.getApplication())
        // The screen receives only the id and the view model, so the post is loaded into the feed
        // before composing.
        feed.refreshPosts()
        var saved = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ArticleEntry.PostDetailScreen(doc.id, feed, {}) { saved = true } }
        idle()
        // The first idle lets the screen compose before the click; the second lets the save finish
        // before the assertions read it.
        click("ULOŽIT")
        idle()
        assertTrue(saved)
        val stored = doc.get().await()
        assertEquals("Večer", stored.getString("text"))
        assertEquals(listOf("https://x/a.jpg"), stored.get("imageURLs"))
        // postType is not in the seeded map, so this "photo" value must have been written by the
        // save itself.
        assertEquals("photo", stored.getString("postType"))
    }
}
