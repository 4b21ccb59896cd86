/*
 * Robolectric test of an event's discussion. It seeds one comment in Firestore, renders
 * `CommentSection` in a bare activity and signs a user in by writing the user view model's state.
 * It then clicks the like and reply controls by their labels. Each step is checked by reading the
 * event's comments subcollection back from Firestore, so the test sees what the UI actually wrote.
 */
package app.concert.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import viewmodel.DiscussionViewModel
import ui.Windows.click
import ui.Windows.idle
import ui.Windows.nodes
import viewmodel.UserViewModel

/** The event detail's discussion (CommentSection): a like from the list, a reply written in the sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventDiscussionTest {
    @Test
    fun aCommentIsLikedAndAnsweredFromTheEventDetail() = runBlocking {
        // The start date is 86_400_000 ms, one day, ahead, which makes the event an upcoming one.
        val event = ConcertEvent(creatorID = "org", title = "Večer diskuze", startDate = Date(System.currentTimeMillis() + 86_400_000L),
            venue = Venue(name = "Sál", address = "Náměstí 1", city = "Brno", country = "Česko"))
        // Comments are stored under events/{event.id}/comments, the same path the section reads
        // and writes.
        val comments = FirebaseFirestore.getInstance().collection("events").document(event.id).collection("comments")
        // The write is awaited so the comment exists before the section first loads.
        comments.add(mapOf("userId" to "u-jan", "userName" to "Jan", "text" to "Krásný večer", "createdAt" to Timestamp.now())).await()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val users = UserViewModel()
        val discussions = DiscussionViewModel()
        activity.setContent { CommentSectionKt.CommentSection(event, users, discussions) }
        idle()
        // Eva is signed in only after the first composition has settled. The following `idle()`
        // lets the section recompose with her as the current user.
        users.currentUserState.value = User(id = "u-eva", displayName = "Eva")
        idle()

        click("Líbí se mi")
        // `single()` also proves that liking updated Jan's comment in place and created no new
        // document.
        val liked = comments.get().await().documents.single()
        assertEquals(listOf("u-eva"), liked.get("likedByUserIDs"))
        assertEquals(1, (liked.get("likeCount") as Number).toInt())

        // Opening the composer and tapping reply should pre-fill the field with a mention of the
        // comment's author.
        click("Napište komentář…")
        click("Odpovědět")
        // The last node offering a SetText action is taken as the reply field.
        val field = nodes().last { SemanticsActions.SetText in it.config }
        assertEquals("@Jan ", field.config[SemanticsProperties.EditableText].text)
        // SetText replaces the whole field, so the new text has to repeat the "@Jan " mention.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("@Jan Děkuji"))
        idle()
        click("Odeslat")
        // Two documents now exist, so the reply is picked out by Eva's userId.
        val reply = comments.get().await().documents.single { it.getString("userId") == "u-eva" }
        assertEquals("@Jan Děkuji", reply.getString("text"))
    }
}
