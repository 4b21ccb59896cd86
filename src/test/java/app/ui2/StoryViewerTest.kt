package app.ui2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.User
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.Windows
import viewmodel.StoryManager

/** The story viewer: a story is liked from it, and its author deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoryViewerTest {
    @Test
    fun storyIsLikedAndItsAuthorDeletesIt() {
        val author = User(id = "autor-${UUID.randomUUID()}", displayName = "Eva")
        val manager = StoryManager()
        runBlocking {
            manager.createPhotoStory(RuntimeEnvironment.getApplication(), byteArrayOf(1), "Zkouška", author)
            manager.loadStories(author.id)
        }
        val story = manager.stories.value.single { it.authorID == author.id }
        var closed = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { StoryViewer(manager.storyGroups.value.single { it.id == author.id }, author, manager) { closed = true } }
        Windows.idle()
        Windows.click("Líbí se mi")
        val doc = FirebaseFirestore.getInstance().collection("stories").document(story.id)
        assertEquals(listOf(author.id), runBlocking { doc.get().await().get("likedByUserIDs") })
        Windows.click("Delete")
        Windows.click("Smazat")
        assertFalse(runBlocking { doc.get().await().exists() })
        assert(closed)
    }
}
