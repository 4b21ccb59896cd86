package app.concert.ui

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
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.DiscussionViewModel
import viewmodel.UserViewModel

/** The event detail's discussion (CommentSection): a like from the list, a reply written in the sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventDiscussionTest {
    private fun idle() = repeat(10) { Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

    /** Semantics nodes of every window (the sheet is a window of its own), in window order. */
    private fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<SemanticsNode>()
        fun walk(v: View) {
            if (v is RootForTest) roots += v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        (global.getDeclaredField("mViews").also { it.isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>).forEach(::walk)
        return roots
    }

    private fun labels(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun click(label: String) {
        var node: SemanticsNode? = nodes().last { label in labels(it) }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    @Test
    fun aCommentIsLikedAndAnsweredFromTheEventDetail() = runBlocking {
        val event = ConcertEvent(creatorID = "org", title = "Večer diskuze", startDate = Date(System.currentTimeMillis() + 86_400_000L),
            venue = Venue(name = "Sál", address = "Náměstí 1", city = "Brno", country = "Česko"))
        val comments = FirebaseFirestore.getInstance().collection("events").document(event.id).collection("comments")
        comments.add(mapOf("userId" to "u-jan", "userName" to "Jan", "text" to "Krásný večer", "createdAt" to Timestamp.now())).await()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val users = UserViewModel()
        val discussions = DiscussionViewModel()
        activity.setContent { CommentSectionKt.CommentSection(event, users, discussions) }
        idle()
        users.currentUserState.value = User(id = "u-eva", displayName = "Eva")
        idle()

        click("Líbí se mi")
        val liked = comments.get().await().documents.single()
        assertEquals(listOf("u-eva"), liked.get("likedByUserIDs"))
        assertEquals(1L, liked.getLong("likeCount"))

        click("Napište komentář…")
        click("Odpovědět")
        val field = nodes().last { SemanticsActions.SetText in it.config }
        assertEquals("@Jan ", field.config[SemanticsProperties.EditableText].text)
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("@Jan Děkuji"))
        idle()
        click("Odeslat")
        val reply = comments.get().await().documents.single { it.getString("userId") == "u-eva" }
        assertEquals("@Jan Děkuji", reply.getString("text"))
    }
}
