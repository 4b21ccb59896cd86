/*
 * Runs MainActivity under Robolectric against FirebaseAuth and Firestore, and drives its Compose
 * UI through the semantics tree rather than views. Each test signs in or out, seeds Firestore
 * documents, starts the activity, then idles the main looper in rounds until an expected text
 * appears before asserting. Texts come from the unmerged nodes of the first Compose root under the
 * decor view. Clicks run the OnClick action of the node showing a label, or of its nearest
 * clickable ancestor. The class setup hands MainActivity's one-time preparation to Launcher before
 * any test runs.
 */
package com.lanroria.promusica

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.firebase.DeepLinkService
import app.firebase.FirebaseManager
import app.firebase.ScreenDeepLink
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.User
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import viewmodel.UserViewModel

/** What the start and the shell do: registration's second step, config screens, system messages in turn, the badge, the home tab. */
@RunWith(RobolectricTestRunner::class)
class ShellStartTest {
    /**
     * The set calls through this instance return Tasks that are not awaited; only the deletes at
     * the end of the banner test await.
     */
    private val db = FirebaseFirestore.getInstance()

    /**
     * runBlocking makes registration and profile saving finish before the test goes on; the random
     * eight-character suffix gives each run a new address.
     */
    private fun signIn(): String = runBlocking {
        val fm = FirebaseManager.getInstance()
        fm.register("shell${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
        fm.saveUserProfile(User(email = fm.auth.currentUser?.email, displayName = "Eva Shellová"))
        // The !! fails the test if register left no current user.
        fm.auth.currentUser!!.uid
    }

    /**
     * Searches depth-first from the decor view for the first view that is a Compose RootForTest,
     * and the !! fails if there is none; getAllSemanticsNodes(false) lists unmerged nodes, so a
     * label inside a clickable row is its own node.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun root(view: android.view.View): RootForTest? = view as? RootForTest
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
    }

    /**
     * Flattens each node's Text list of AnnotatedStrings into plain strings; nodes without text
     * add nothing, and the checks compare whole strings, so "1" matches only a node whose text is
     * exactly "1".
     */
    private fun texts(activity: Activity) = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Launcher's start and idle without its layout pass, after which App()'s later switches (register, config) did not show. */
    private fun idleUntil(activity: Activity, until: (List<String>) -> Boolean) {
        // The loop gives up after ten seconds of wall-clock time without failing, leaving the
        // caller's assertion to report the texts.
        val deadline = System.currentTimeMillis() + 10_000
        // The do-while runs at least one round even when the condition already holds, so idleUntil
        // { true } still idles once.
        do {
            // Sends pending snapshot state writes to the composition so recomposition is
            // scheduled; each round then advances the looper clock by 100 ms.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } while (!until(texts(activity)) && System.currentTimeMillis() < deadline)
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible; by
     * default the wait ends on the home tab's label.
     */
    private fun start(until: (List<String>) -> Boolean = { "Domů" in it }): Activity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleUntil(it, until) }

    private fun click(activity: Activity, text: String) {
        // Climbs from the matched node to the first ancestor that carries OnClick, since the text
        // node itself may not carry the action.
        fun SemanticsNode.clickable(): SemanticsNode? = if (config.getOrNull(SemanticsActions.OnClick) != null) this else parent?.clickable()
        // Matches by exact text or by a content description equal to the string; first throws if
        // nothing matches, and the !! after clickable fails if no ancestor is clickable.
        nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
            .clickable()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aNewAccountRegisteredFromTheSignInScreenGetsTheSecondStepAndThenTheShell() {
        // Starting signed out makes the start show the sign-in screen.
        FirebaseAuth.getInstance().signOut()
        val activity = start { "PŘIHLÁSIT SE" in it }
        // ViewModelProvider on the activity returns its activity-scoped UserViewModel, so
        // registration goes through the same instance the activity's screens get.
        ViewModelProvider(activity as ComponentActivity)[UserViewModel::class.java]
            .register("new${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
        idleUntil(activity) { "Dokončení registrace" in it }
        // Types the name into the first node that accepts SetText, the first editable field on the
        // screen.
        nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Nova Posluchačka"))
        // One idle round with an always-true condition lets the text change recompose before the
        // button is clicked.
        idleUntil(activity) { true }
        click(activity, "Pokračovat")
        idleUntil(activity) { "Domů" in it }
        assertTrue(texts(activity).toString(), "Domů" in texts(activity))
    }

    @Test
    fun aSystemMessageAndTheUnreadBadgeShowAtStart() {
        val uid = signIn()
        db.collection("systemMessages").document("m1").set(mapOf("active" to true, "title" to "Novinka", "message" to "Sezóna začíná", "priority" to "high"))
        // An unread notification addressed to this uid; the start is expected to show a node
        // reading exactly "1" beside the message's title.
        db.collection("notifications").document("n1").set(mapOf("recipientID" to uid, "senderID" to "x", "type" to "like", "isRead" to false, "createdAt" to Timestamp.now()))
        // The message's pulse is an infinite animation: frames run only as the clock advances, else the start never idles.
        ShadowChoreographer.setPaused(true)
        // The wait needs both the message title and the count.
        val activity = start { "Novinka" in it && "1" in it }
        val texts = texts(activity)
        assertTrue(texts.toString(), "Novinka" in texts && "1" in texts)
    }

    @Test
    fun eachBannerMessageShowsItsOwnTextOnceThePreviousIsClosed() {
        signIn()
        // Two active low-priority messages; the test does not assume which one shows first.
        for (n in 1..2) db.collection("systemMessages").document("low$n").set(mapOf("active" to true, "title" to "Zpráva $n", "message" to "Text $n", "priority" to "low"))
        Launcher.endInfiniteAnimations()
        val activity = start { "Text 1" in it || "Text 2" in it }
        // Whichever text shows first decides the other: with "Text 1" on screen next is 2,
        // otherwise 1.
        val next = if ("Text 1" in texts(activity)) 2 else 1
        click(activity, "Zavřít")
        idleUntil(activity) { "Text $next" in it }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Zpráva $next", "Text $next")))
        // Both closed and gone, so that no later start shows them.
        click(activity, "Zavřít")
        idleUntil(activity) { "Text $next" !in it }
        // The deletes are awaited, unlike the sets, so the documents are gone before the test
        // ends.
        runBlocking { for (n in 1..2) db.collection("systemMessages").document("low$n").delete().await() }
    }

    @Test
    fun domuFromTheFeedListReturnsHome() {
        signIn()
        val activity = start()
        // The deep link is set after the shell is up; the wait below takes a text containing
        // "Buďte první" as the sign that the feed list is showing.
        DeepLinkService.setPendingDeepLink(ScreenDeepLink("feed_list"))
        idleUntil(activity) { texts -> texts.any { "Buďte první" in it } }
        // Clicks the home tab label; the feed list's text disappearing shows the shell went back.
        click(activity, "Domů")
        idleUntil(activity) { texts -> texts.none { "Buďte první" in it } }
        assertFalse(texts(activity).any { "Buďte první" in it })
    }

    @Test
    fun aForcedUpdateAndMaintenanceReplaceTheApp() {
        signIn()
        val config = db.collection("config").document("app")
        // The test expects a minimum version of 99.0 to be above the installed version, which
        // brings up the update screen instead of the shell.
        config.set(mapOf("androidMinVersion" to "99.0", "androidDownloadUrl" to "https://example.invalid/app.apk"))
        val activity = start { "Je potřeba aktualizace" in it }
        assertTrue("Stáhnout aktualizaci" in texts(activity))
        // set without merge replaces the whole document, so the download URL is dropped; the
        // minimum "0" lifts the update and maintenanceMode takes its place.
        config.set(mapOf("androidMinVersion" to "0", "maintenanceMode" to true, "maintenanceMessage" to "Vracíme se v 10:00"))
        // The same activity is idled, not restarted, so the change has to reach the running
        // screen.
        idleUntil(activity) { "Vracíme se v 10:00" in it }
        assertTrue(texts(activity).toString(), "Vracíme se v 10:00" in texts(activity))
        // Only the version field is left, which clears maintenance.
        config.set(mapOf("androidMinVersion" to "0"))
        // The shell comes back; its start is left over for no later test to stall on.
        idleUntil(activity) { "Domů" in it }
    }

    companion object {
        /**
         * Runs once before this class's tests; StartTest calls the same Launcher preparation.
         */
        @BeforeClass
        @JvmStatic
        fun mainActivityBuilt() = Launcher.mainActivityBuilt()
    }
}
