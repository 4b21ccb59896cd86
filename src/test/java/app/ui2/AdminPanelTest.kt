/*
 * Drives the admin screen from AdminDataLoader.adminScreen end to end over Firestore. A pending
 * article is approved, a pending report is resolved, and of two reported posts one is kept and the
 * other hidden from the feed. Each step clicks a node by its text through the Compose semantics
 * tree, then waits with Launcher.idleUntil for a label's count in parentheses to change. It then
 * reads the stored document to confirm the write.
 */
package app.ui2

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.Launcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import viewmodel.FeedViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdminPanelTest {
    /**
     * Searches the view tree depth-first for the first view implementing RootForTest, which gives
     * access to the Compose semantics owner. It returns null when no such view exists.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** Clicks the node showing [text], or its nearest clickable ancestor. */
    private fun click(activity: Activity, text: String) {
        // Searches the unmerged semantics nodes depth-first and matches a node whose text list
        // holds exactly the given string.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node else node.children.firstNotNullOfOrNull(::find)
        // The !! operators fail the test at once if there is no Compose root or no node with that
        // text.
        var node = find(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!
        // A text node is often not clickable itself, so the loop climbs to the nearest parent with
        // an OnClick action. Reaching the root without finding one throws on parent!!.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        // Runs the click action directly instead of dispatching a touch, so layout and hit-testing
        // play no part.
        node.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun adminApprovesAPendingArticle() {
        val articles = FirebaseFirestore.getInstance().collection("articles")
        val reports = FirebaseFirestore.getInstance().collection("reports")
        runBlocking {
            articles.document("a1").set(mapOf("title" to "Dvořák a Amerika", "author" to "Jan", "status" to "pending")).await()
            // A pending report on an event, expected under the reports label below.
            reports.document("r1").set(mapOf("targetType" to "event", "targetID" to "e1", "reportType" to "spam", "status" to "pending")).await()
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AdminDataLoader.adminScreen {} }
        // The overview: the dashboard's statistics cards (StatsCardsLambda).
        Launcher.idleUntil(activity) { "Články (1)" in it && "Celkem uživatelů" in it }
        // The statistics overview is checked on the first screen, before any tab is opened.
        assertTrue("TYPY KONCERTŮ" in Launcher.screenTexts(activity))
        click(activity, "Články (1)")
        Launcher.idleUntil(activity) { "Dvořák a Amerika" in it }
        click(activity, "Schválit")
        // The count drops to zero once the approval is written and the list reloads.
        Launcher.idleUntil(activity) { "Články (0)" in it }
        // Approving sets the stored status to published.
        assertEquals("published", runBlocking { articles.document("a1").get().await().getString("status") })
        // With no pending article left, the list shows its empty message.
        assertTrue("Žádné články ke schválení." in Launcher.screenTexts(activity))

        // The pending report, resolved from its card (ReportListLambda → ReportViewModel).
        click(activity, "Nahlášení (1)")
        Launcher.idleUntil(activity) { "Vyřešit" in it }
        click(activity, "Vyřešit")
        Launcher.idleUntil(activity) { "Nahlášení (0)" in it }
        // Resolving rewrites the report's status to resolved.
        assertEquals("resolved", runBlocking { reports.document("r1").get().await().getString("status") })
    }

    @Test
    fun aReportedPostReachesTheAdminWhoHidesItFromTheFeed() {
        val posts = FirebaseFirestore.getInstance().collection("posts")
        runBlocking {
            // Both posts are visible and have one reporter each, so the reports label is expected
            // to count two.
            for (id in listOf("p1", "p2")) posts.document(id).set(mapOf("authorID" to "a", "authorName" to "Petr", "text" to "Text $id",
                "isHidden" to false, "reportIDs" to listOf("u2"), "createdAt" to Timestamp.now())).await()
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The feed view model comes from the activity's provider, so the test can read the posts
        // it holds after the hide.
        val feed = ViewModelProvider(activity)[FeedViewModel::class.java]
        activity.setContent { AdminDataLoader.adminScreen {} }
        Launcher.idleUntil(activity) { "Nahlášení (2)" in it }
        click(activity, "Nahlášení (2)")
        Launcher.idleUntil(activity) { "Text p1" in it && "Text p2" in it }
        // One is kept: its reports are cleared (FeedPostActionLambda2 kind 0).
        click(activity, "Ponechat")
        Launcher.idleUntil(activity) { "Nahlášení (1)" in it }
        // The click order does not fix which post was kept, so it is found as the one whose
        // reportIDs list was emptied.
        val kept = runBlocking { posts.get().await().documents.single { (it.get("reportIDs") as List<*>).isEmpty() }.id }
        // The other is hidden (FeedPostLambda 0): it leaves the panel and the reloaded feed.
        click(activity, "Skrýt")
        // The feed must also drop to one post before the stored flags are checked.
        Launcher.idleUntil(activity) { "Nahlášení (0)" in it && feed.posts.value.size == 1 }
        // The post that was not kept is the hidden one.
        assertEquals(true, runBlocking { posts.document(if (kept == "p1") "p2" else "p1").get().await().get("isHidden") })
        // Only the kept post remains in the feed.
        assertEquals(listOf(kept), feed.posts.value.map { it.id })
    }
}
