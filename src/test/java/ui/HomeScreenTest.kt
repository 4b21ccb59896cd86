/*
 * Registers an account and saves three concerts timed from the current clock, then starts
 * MainActivity through Launcher and checks the home tab's upcoming list and the counts on its
 * quick-list chips. It then dismisses an overlay with its skip button and opens the today chip,
 * waiting for that list's heading.
 */
package ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.firebase.FirebaseManager
import com.lanroria.promusica.Launcher
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab lists the upcoming concerts and counts today's, tomorrow's and the last week's. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @Test
    fun homeListsUpcomingConcertsAndCountsTheQuickLists() {
        runBlocking {
            val fm = FirebaseManager.getInstance()
            val email = "h${UUID.randomUUID().toString().take(8)}@example.com"
            // register returns the uid, which each event uses as its creatorID.
            val uid = fm.register(email, "heslo123")
            fm.saveUserProfile(User(email = email, displayName = "Eva"))
            val now = System.currentTimeMillis()
            // 86_400_000 ms is one day, so the events fall a minute ahead, a day ahead and three
            // days back, one for each chip counted below.
            for ((title, at) in listOf("Dnešní matiné" to now + 60_000, "Zítřejší recitál" to now + 86_400_000, "Minulý večer" to now - 3 * 86_400_000)) {
                fm.saveEvent(ConcertEvent(creatorID = uid, title = title, startDate = Date(at),
                    venue = Venue(name = "Sál", address = "Ulice 1", city = "Brno", country = "Česko")))
            }
        }
        // The wait ends once the seven-day chip reads a count of 1.
        val activity = Launcher.startMainActivity { "Posledních 7 dní (1)" in it }
        val texts = Launcher.screenTexts(activity)
        for (text in listOf("Nadcházející koncerty", "Dnešní matiné", "Dnes (1)", "Zítra (1)", "Posledních 7 dní (1)")) {
            assertTrue("$text in $texts", text in texts)
        }

        // A chip opens its quick list (DayLambda 12).
        fun root(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Searches only the activity's own window and matches exact text, unlike Windows.click.
        fun click(text: String) {
            var node: SemanticsNode? = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
                .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            // Climbs to the nearest ancestor with OnClick; node!! fails if the root is passed
            // without finding one.
            while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node.config[SemanticsActions.OnClick].action!!()
        }
        // Dismisses the "CO JE NOVÉHO" overlay first, and the wait below ends once its text is
        // gone.
        click("Přeskočit")
        Launcher.idleUntil(activity) { "CO JE NOVÉHO" !in it }
        click("Dnes (1)")
        Launcher.idleUntil(activity) { "KONCERTY DNES" in it }
        assertTrue(Launcher.screenTexts(activity).toString(), "KONCERTY DNES" in Launcher.screenTexts(activity))
    }
}
