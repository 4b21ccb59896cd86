package app.ui2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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

        click("Líbí se mi")
        val doc = FirebaseFirestore.getInstance().collection("stories").document(story.id)
        assertEquals(listOf(author.id), runBlocking { doc.get().await().get("likedByUserIDs") })
        click("Delete")
        click("Smazat")
        assertFalse(runBlocking { doc.get().await().exists() })
        assert(closed)
    }

    /** Clicks the node that shows [label], in any window (the viewer is a dialog). */
    @Suppress("UNCHECKED_CAST")
    private fun click(label: String) {
        idle()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(view: View) {
            if (view is RootForTest) nodes += view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        views.forEach(::walk)
        var node: SemanticsNode? = nodes.first { n ->
            label in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    private fun idle() = repeat(20) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
