/*
 * Renders an event detail in a bare ComponentActivity and checks it through Compose semantics read
 * from every window, rather than through a compose test rule. Each test prepares data with
 * FirebaseManager, selects the event on an EventViewModel, composes ConcertDetailContent, then
 * waits with Launcher.idleUntil before asserting. The first test covers performers given only by
 * name, the media rows, a reaction saved before composing, and the attend button. The second
 * covers the history rows and the shared link replayed through MainActivity's deep-link handling.
 * The internal helpers node, field and texts are also used by other tests in this package.
 */
package app.ui2

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import android.net.Uri
import app.firebase.DeepLinkEvent
import app.firebase.DeepLinkService
import app.firebase.FirebaseManager
import com.lanroria.promusica.MainActivity
import com.lanroria.promusica.models.EventChangeType
import com.lanroria.promusica.models.EventHistoryEntry
import org.robolectric.Shadows.shadowOf
import com.lanroria.promusica.Launcher
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventPhoto
import com.lanroria.promusica.models.EventPhotosCollection
import com.lanroria.promusica.models.EventVideo
import com.lanroria.promusica.models.EventVideosCollection
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/** The event detail as the signed-in user opens it: performers typed without ids, its media, the saved reaction, "Jdu". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventDetailTest {
    @Test
    fun jduShowsAtOnceWithTheCountAndTheSavedReactionAndPerformersShow() {
        val fm = FirebaseManager.getInstance()
        val user = User(displayName = "Jana")
        val event = ConcertEvent(creatorID = "org", title = "Matiné", startDate = Date(System.currentTimeMillis() + 86_400_000),
            venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko"), performerNames = listOf("Jan Novák"),
            eventPhotos = EventPhotosCollection(mutableListOf(EventPhoto("p1", "e", "x", "Petr", "file:///tmp/p.png"))),
            eventVideos = EventVideosCollection(mutableListOf(EventVideo("v1", "e", "x", "Petr", "file:///tmp/v.mp4", status = "ready"))))
        runBlocking {
            fm.register("d${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
            fm.saveUserProfile(user)
            fm.saveEvent(event)
            // The reaction is stored before the screen exists, so a selected wow button shows that
            // the detail loads it from storage.
            fm.setReaction(event.id, user.id, ReactionType.WOW)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The screen takes Jana as the current user from this state.
        val users = UserViewModel().also { it.currentUserState.value = user }
        val events = EventViewModel(activity.application).also { it.selectEvent(event) }
        activity.setContent { EventComposables.ConcertDetailContent(events, users, {}, { _, _ -> }, {}, { _, _ -> }) }
        // Waiting for the name-only performer first means the detail has composed its loaded
        // content before the other checks run.
        Launcher.idleUntil(activity) { "Jan Novák" in it }
        // The media rows (EventMediaItemLambda): the photo and the user's video.
        assertTrue(texts().toString(), texts().containsAll(listOf("Fotka z koncertu", "Přehrát")))
        Launcher.idleUntil(activity) { node("wow").config.getOrNull(SemanticsProperties.Selected) == true }
        assertEquals(true, node("wow").config.getOrNull(SemanticsProperties.Selected))

        // Runs the Jdu node's click action; afterwards the count, the check-marked label and the
        // user's attending list must all reflect this one event.
        node("Jdu").config[SemanticsActions.OnClick].action!!()
        Launcher.idleUntil(activity) { "Účast: 1" in it }
        assertTrue(Launcher.screenTexts(activity).toString(), "Jdu ✓" in Launcher.screenTexts(activity))
        assertEquals(listOf(event.id), users.currentUser.value!!.attendingEventIDs)
    }

    @Test
    fun theHistorySaysWhatChangedAndTheSharedLinkOpensTheEvent() {
        val event = ConcertEvent(creatorID = "org", title = "Večer", startDate = Date(System.currentTimeMillis() + 86_400_000),
            venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko"))
        // Appends a cancel entry to the unsaved event's history; its row is matched by the ending
        // ': Zrušeno', because the row's text ends with the change label.
        event.history += EventHistoryEntry(changeType = EventChangeType.CANCELLED, changedBy = "org")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = EventViewModel(activity.application).also { it.selectEvent(event) }
        activity.setContent { EventComposables.ConcertDetailContent(events, UserViewModel(), {}, { _, _ -> }, {}, { _, _ -> }) }
        Launcher.idleUntil(activity) { texts -> texts.any { it.endsWith(": Zrušeno") } }
        assertTrue(texts().toString(), texts().any { it.endsWith(": Zrušeno") } && texts().any { it.endsWith(": Vytvořeno") })

        // Sharing starts a chooser; the wrapped EXTRA_INTENT carries the shared text, and the last
        // line of that text is taken as the link.
        node("Sdílet").config[SemanticsActions.OnClick].action!!()
        val chooser = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Clearing the pending link first means the value checked below can only come from
        // handling this intent.
        DeepLinkService.setPendingDeepLink(null)
        // The link is replayed as an ACTION_VIEW intent, as if the app had been opened from it.
        MainActivity.handleDeepLinkIntent(Intent(Intent.ACTION_VIEW, Uri.parse(chooser.getStringExtra(Intent.EXTRA_TEXT)!!.lines().last())))
        assertEquals(DeepLinkEvent(eventId = event.id), DeepLinkService.pendingLink.value)
    }
}

/** The clickable node (merged semantics, all windows: sheets too) that shows [text], as a text or a description. */
internal fun node(text: String): SemanticsNode =
    nodes { labels(it).contains(text) && SemanticsActions.OnClick in it.config }.firstOrNull() ?: error("no '$text' in ${texts()}")

/** The first text field on the screen. */
internal fun field(): SemanticsNode = nodes { SemanticsActions.SetText in it.config }.first()

/** The texts and descriptions of all windows. */
internal fun texts(): List<String> = nodes { true }.flatMap(::labels)

/**
 * Joins the node's Text entries and content descriptions into one list; a node with neither gives
 * an empty list.
 */
private fun labels(node: SemanticsNode) =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

@Suppress("UNCHECKED_CAST")
private fun nodes(match: (SemanticsNode) -> Boolean): List<SemanticsNode> {
    // Reads by reflection the mViews list of the WindowManagerGlobal singleton, which holds the
    // root view of each window added through the window manager, so dialogs and sheets are
    // searched as well as the activity.
    val global = Class.forName("android.view.WindowManagerGlobal").let { it.getDeclaredField("mViews").apply { isAccessible = true }.get(it.getMethod("getInstance").invoke(null)) }
    // Depth-first search for the first RootForTest in a view tree; a window whose views hold none
    // is dropped by mapNotNull.
    fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
    // Pre-order: a matching node comes before its matching descendants, so node() picks the
    // outermost clickable match.
    fun walk(node: SemanticsNode): List<SemanticsNode> = (if (match(node)) listOf(node) else emptyList()) + node.children.flatMap(::walk)
    return (global as List<View>).mapNotNull(::root).flatMap { walk(it.semanticsOwner.rootSemanticsNode) }
}
