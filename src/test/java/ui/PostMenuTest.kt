/*
 * Builds a FeedPostActions instance inside setContent, sets its callbacks, coroutine scope,
 * context, post and ownership flag, and calls it as a ColumnScope composable inside a Column.
 * Because own is snapshot state read in that content, assigning it recomposes the menu with the
 * other set of items. The delete and report items act on a real post document, which the test
 * reads back from Firestore after each click.
 */
package ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.feed2.FeedPostActions
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.FeedPost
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
import org.robolectric.annotation.Config
import postactions.PostViewModelAction
import app.feed2.CallbackAction
import ui.Windows.click
import ui.Windows.idle
import ui.Windows.texts
import viewmodel.FeedViewModel

/** A post's menu (FeedPostActions, as the feed item binds it): edit and delete on one's own post, report on another's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostMenuTest {
    @Test
    fun ownPostIsDeletedAndAnothersReported() = runBlocking {
        val doc = FirebaseFirestore.getInstance().collection("posts").document(java.util.UUID.randomUUID().toString())
        doc.set(mapOf("authorID" to "u-jan", "authorName" to "Jan", "text" to "Večer")).await()
        val post = FeedPost(id = doc.id, authorID = "u-jan", authorName = "Jan")
        val feed = FeedViewModel(RuntimeEnvironment.getApplication())
        // Passed to PostViewModelAction; the report click is expected to set it to true.
        val reported = mutableStateOf(false)
        // Read inside setContent, so a later assignment triggers recomposition.
        var own by mutableStateOf(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val items = FeedPostActions().apply {
                menuCallback = { _: Boolean -> }
                // rememberCoroutineScope gives a scope tied to this composition.
                scope = rememberCoroutineScope()
                context = LocalContext.current
                this.post = post
                ownMenu = own
                firstAction = {}
                secondAction = CallbackAction(7).also { it.callback = feed; it.value = post }
                otherAction = PostViewModelAction(1, post, feed, "u-eva", reported)
            }
            // FeedPostActions is cast to a ColumnScope composable function type and called with
            // the Column's scope; the unchecked cast warning is suppressed.
            @Suppress("UNCHECKED_CAST")
            Column { (items as @Composable ColumnScope.() -> Unit)(this) }
        }
        idle()
        // On one's own post the menu holds exactly these three items, in this order.
        assertEquals(listOf("Sdílet odkaz", "Upravit", "Smazat"), texts())
        click("Smazat")
        // Deleting removes the post document.
        assertFalse(doc.get().await().exists())

        // The document is written again so the report has a post to update.
        doc.set(mapOf("authorID" to "u-jan", "authorName" to "Jan", "text" to "Večer")).await()
        own = false
        idle()
        assertEquals(listOf("Sdílet odkaz", "Nahlásit"), texts())
        click("Nahlásit")
        assertTrue(reported.value)
        // The report adds the reporter's id to reportIDs.
        assertEquals(listOf("u-eva"), doc.get().await().get("reportIDs"))
    }
}
