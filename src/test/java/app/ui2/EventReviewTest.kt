/*
 * Opens a past concert's detail for a signed-in user, writes a review through its form and checks
 * what gets stored. It reuses node, field and texts from EventDetailTest, waiting with
 * Launcher.idleUntil after each action. The star is clicked first and must update the score text;
 * then the comment is typed, and the button, now labelled Upravit, saves it.
 */
package app.ui2

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.firebase.FirebaseManager
import com.lanroria.promusica.Launcher
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/** The review form of a past concert's detail: a star saves the rating, the button the text; the concert counts as rated. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventReviewTest {
    @Test
    fun aStarSavesTheRatingAndTheButtonTheText() {
        val fm = FirebaseManager.getInstance()
        val user = User(displayName = "Jana")
        // Started a day ago, so the detail offers a review.
        val event = ConcertEvent(creatorID = "org", title = "Matiné", startDate = Date(System.currentTimeMillis() - 86_400_000),
            venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko"))
        runBlocking {
            fm.register("r${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
            fm.saveUserProfile(user)
            fm.saveEvent(event)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val users = UserViewModel().also { it.currentUserState.value = user }
        val events = EventViewModel(activity.application).also { it.selectEvent(event) }
        activity.setContent { EventComposables.ConcertDetailContent(events, users, {}, { _, _ -> }, {}, { _, _ -> }) }
        Launcher.idleUntil(activity) { "Napsat recenzi" in it }
        node("Napsat recenzi").config[SemanticsActions.OnClick].action!!()
        Launcher.idleUntil(activity) { "Ohodnoťte koncert" in texts() }

        node("Hodnocení 4").config[SemanticsActions.OnClick].action!!()
        // The score text reflects the single stored rating before any comment is typed, so the
        // star saves on its own.
        Launcher.idleUntil(activity) { "4,0 ★ (1)" in texts() }
        field().config[SemanticsActions.SetText].action!!(AnnotatedString("Krásný večer"))
        // Waiting for the Upravit label confirms the form has reached that state before the click.
        Launcher.idleUntil(activity) { "Upravit" in texts() }
        node("Upravit").config[SemanticsActions.OnClick].action!!()
        Launcher.idleUntil(activity) { "Ohodnoťte koncert" !in texts() }

        // Exactly one review exists, holding both the star's rating and the typed comment, and the
        // current user now lists the event as rated.
        val review = runBlocking { fm.fetchReviews(event.id) }.single()
        assertEquals(4, review.rating)
        assertEquals("Krásný večer", review.comment)
        assertEquals(listOf(event.id), users.currentUser.value!!.ratedEventIDs)
    }
}
