/*
 * Holds two tests. The first creates a photo story directly through StoryManager, renders
 * StoryViewer for the author's group, and then likes the story, opens the viewers sheet and
 * deletes it through the Windows helpers, checking Firestore after each step. The second renders
 * CreateStoryScreen and answers its photo picker with a generated PNG. It types a caption through
 * the SetText semantics action, publishes, and waits for the close callback before querying the
 * stories by author.
 */
package app.ui2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.Launcher
import com.lanroria.promusica.models.User
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.Windows
import viewmodel.StoryManager

/** Stories: the editor publishes a picked photo with a text; from the viewer a story is liked, its author sees how many saw and liked it, and deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoryViewerTest {
    @Test
    fun storyIsLikedAndItsAuthorDeletesIt() {
        val author = User(id = "autor-${UUID.randomUUID()}", displayName = "Eva")
        val manager = StoryManager()
        runBlocking {
            // One byte stands in as the image data, since this test reads back only the story
            // document and never the picture.
            manager.createPhotoStory(RuntimeEnvironment.getApplication(), byteArrayOf(1), null, author)
            manager.loadStories(author.id)
        }
        // The author id carries a fresh UUID, so exactly one loaded story can match and single
        // does not throw.
        val story = manager.stories.value.single { it.authorID == author.id }
        var closed = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The author is passed as the viewing user too, so the like and the view counted below are
        // the author's own.
        activity.setContent { StoryViewer(manager.storyGroups.value.single { it.id == author.id }, author, manager) { closed = true } }
        Windows.idle()
        Windows.click("Líbí se mi")
        val doc = FirebaseFirestore.getInstance().collection("stories").document(story.id)
        // The like is checked in Firestore itself: likedByUserIDs must hold just the viewing
        // user's id.
        assertEquals(listOf(author.id), runBlocking { doc.get().await().get("likedByUserIDs") })
        Windows.click("Diváci")
        val sheet = Windows.texts()
        // The whole text list serves as the failure message; the counts are one view from opening
        // the viewer and one heart from the like.
        assertTrue(sheet.toString(), sheet.containsAll(listOf("1 zhlédnutí", "1 srdce")))
        Windows.click("Delete")
        // Delete only opens a confirmation, and Smazat confirms it; the document must be gone
        // afterwards.
        Windows.click("Smazat")
        assertFalse(runBlocking { doc.get().await().exists() })
        assert(closed)
    }

    @Test
    fun pickedPhotoWithATextIsPublished() {
        val app = RuntimeEnvironment.getApplication()
        val author = User(id = "autor-${UUID.randomUUID()}", displayName = "Eva")
        // A 90×160 PNG written to the cache dir; its file Uri is handed back as the picker's
        // result.
        val picked = File(app.cacheDir, "story.png").apply {
            outputStream().use { Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        var closed = false
        // The animation policy applies only to windows created after it is set, so it is set
        // before the activity is built.
        Launcher.endInfiniteAnimations()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CreateStoryScreen(StoryManager(), author) { closed = true } }
        Windows.idle()
        Windows.click("Vybrat fotku")
        // Answers the very intent the screen started with RESULT_OK and the file Uri, so the
        // screen's result callback receives the picked photo.
        shadowOf(activity).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked))) }
        Windows.idle()
        Windows.click("Přidat text")
        // The last node in tree order that can set text is taken as the caption field just opened
        // by Přidat text.
        Windows.nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Dnes hrajeme"))
        Windows.click("Hotovo")
        assertTrue(Windows.texts().contains("Dnes hrajeme"))
        Windows.click("Zveřejnit")
        // Publishing runs asynchronously: this waits up to 50 × 100 ms, about 5 s, idling each
        // round, and stops early once the close callback fires.
        repeat(50) { if (!closed) { Thread.sleep(100); Windows.idle() } }
        val stories = runBlocking { FirebaseFirestore.getInstance().collection("stories").whereEqualTo("authorID", author.id).get().await() }
        assertTrue(closed)
        // Exactly one story exists for this author, and its imageURL is non-empty, so the upload
        // produced a URL.
        assertTrue(stories.documents.single().getString("imageURL")!!.isNotEmpty())
    }
}
