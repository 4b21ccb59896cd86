/*
 * Composes the create and edit event screens in a bare ComponentActivity and drives them through
 * their semantics nodes, gathered unmerged from every window. start composes a screen and returns
 * its EventViewModel. type finds a text field by its placeholder, and click climbs from a label to
 * the nearest clickable ancestor; both settle the UI with idle before the next lookup. The tests
 * cover the prompt shown when a new event resembles a loaded one, together with its co-creator
 * request. They also cover the confirm step before cancelling in the edit form, and adding and
 * removing a programme row.
 */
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
import androidx.compose.ui.text.AnnotatedString
import app.firebase.CoCreatorService
import app.firebase.FirebaseManager
import com.lanroria.promusica.Launcher
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.time.Duration
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/** The event form screens: the duplicate prompt of a new event, the edit form's status card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventFormScreenTest {
    private val fm = FirebaseManager.getInstance()

    private fun nodes(): List<SemanticsNode> {
        // Reflection into WindowManagerGlobal's mViews list gives the root view of each window, so
        // dialogs are reached as well as the activity.
        val windows = Class.forName("android.view.WindowManagerGlobal").let { it.getDeclaredField("mViews").apply { isAccessible = true }.get(it.getMethod("getInstance").invoke(null)) as List<*> }
        val found = mutableListOf<SemanticsNode>()
        fun walk(v: View) {
            // Unlike the helper in EventDetailTest, this collects every unmerged node and keeps
            // walking into child views, so each Compose root anywhere in a window is included.
            if (v is RootForTest) found += v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows.forEach { walk(it as View) }
        return found
    }
    private fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    private fun texts() = nodes().flatMap(::labels)
    /**
     * Ten rounds of applying snapshot changes and advancing the main looper by 100 ms, one
     * simulated second in all, so recompositions and short delays settle.
     */
    private fun idle() = repeat(10) { Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    private fun click(text: String) {
        var n: SemanticsNode? = nodes().first { text in labels(it) }
        // Unmerged text nodes often lack the click action, so the search climbs to the first
        // ancestor that has it; reaching the root without one ends in a null-pointer error from
        // n!!.
        while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n.config[SemanticsActions.OnClick].action!!()
        idle()
    }
    private fun type(placeholder: String, text: String) {
        val all = nodes()
        // Picks the first field that is, or contains, a node whose label includes the placeholder;
        // generateSequence starts at that labelled node itself and then walks up its parents.
        val field = all.first { f ->
            f.config.getOrNull(SemanticsActions.SetText) != null &&
                all.any { n -> labels(n).any { placeholder in it } && generateSequence(n) { it.parent }.any { it.id == f.id } }
        }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }
    private fun start(content: @androidx.compose.runtime.Composable (EventViewModel, UserViewModel) -> Unit): EventViewModel {
        Launcher.endInfiniteAnimations()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = EventViewModel(activity.application)
        val users = UserViewModel()
        activity.setContent { content(events, users) }
        idle()
        return events
    }

    @Test
    fun aNewEventLikeAnExistingOneShowsThePromptWhoseRequestReachesItsCreator() {
        // The creator's profile, found by the sign-in id that her events carry.
        val creator = runBlocking {
            fm.register("c${UUID.randomUUID().toString().take(8)}@example.com", "heslo123").also { fm.saveUserProfile(User(displayName = "Marta Horáková")) }
        }
        // A second registration follows the creator's; the request checked below must still reach
        // the creator, not this account.
        runBlocking { fm.register("d${UUID.randomUUID().toString().take(8)}@example.com", "heslo123") }
        // Today with the hour set to 12; minutes and seconds stay those of now.
        val noon = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12) }.time
        val existing = ConcertEvent(creatorID = creator, title = "Polední Mozart", startDate = noon,
            venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko")).also { it.performerNames = listOf("Kvarteto Ars") }
        // Replacing the loaded events after composing gives the duplicate check an event to match:
        // the typed title differs, but the performer is the same.
        start { events, users -> CreateEventScreen(events, users, {}, {}) }.events.value = listOf(existing)
        type("např. Koncert Beethovenovy", "Mozart podruhé")
        type("Jméno sólisty", "Kvarteto Ars")
        click("Přidat účinkujícího")
        click("Vytvořit")
        // The prompt must name the existing event and its creator's display name, which is found
        // through the creator's ID on the event.
        assertTrue(texts().toString(), "Podobný koncert již existuje" in texts() && "Polední Mozart" in texts() && texts().any { "Marta Horáková" in it })

        click("Požádat o spolutvůrce")
        val sent = runBlocking { CoCreatorService.getInstance().getCreatorRequests(creator) }
        // Exactly one request is stored for the creator, pointing at the existing event and
        // carrying her name.
        assertEquals(listOf(existing.id to "Marta Horáková"), sent.map { it.eventID to it.originalCreatorName })
    }

    @Test
    fun theEditFormHasItsHeadingAndItsStatusCardAsksBeforeCancelling() {
        val event = ConcertEvent(creatorID = "c", title = "Matiné", startDate = Calendar.getInstance().time,
            venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko"))
        start { events, users -> EditEventScreen(event, events, users, {}, {}, {}) }
        assertTrue(texts().toString(), "ÚPRAVA" in texts() && "STAV KONCERTU" in texts())
        // Checks only that the status card's cancel button first asks the confirm question.
        click("Zrušit koncert")
        assertTrue(texts().toString(), "Zrušit koncert?" in texts())
    }

    @Test
    fun aProgrammePieceIsANumberedRowThatItsRemoveMarkRemoves() {
        start { events, users -> CreateEventScreen(events, users, {}, {}) }
        type("Skladatel, např.", "Antonín Dvořák")
        type("Skladba, např.", "Rusalka")
        click("Přidat do programu")
        // A new piece shows as row 1, with composer and title as separate texts.
        assertTrue(texts().toString(), texts().containsAll(listOf("1", "Antonín Dvořák", "Rusalka")))
        click("Odebrat")
        assertTrue(texts().toString(), "Rusalka" !in texts())
    }
}
