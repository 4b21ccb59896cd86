/*
 * Exercises four passport actions under Robolectric. UserStateSyncAction saves a fulfilled weekly
 * challenge to the signed-in user's profile. PassportYearFilter clears a month the chosen year
 * lacks. ContextLaunchAction shares an achievement badge to a story-sharing activity.
 * PassportStampClickHandler selects a stamp's event so that Back returns to the passport. The
 * profile test goes through the FirebaseManager singleton and waits on the main looper with
 * idleUntil, because view-model updates arrive asynchronously.
 */
package app.passport

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.firebase.AchievementCatalog
import app.firebase.FirebaseManager
import app.firebase.WeeklyChallenges
import app.screens.PassportStampClickHandler
import app.ui2.PassportYearFilter
import app.ui2.UserStateSyncAction
import com.lanroria.promusica.models.ChallengeKind
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.MusicEpoch
import com.lanroria.promusica.models.PassportStamp
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import com.lanroria.promusica.models.WeeklyChallenge
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.EventViewModel
import viewmodel.UserViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PassportActionsTest {
    /**
     * Milliseconds in one day, used to place stamps and the challenge window relative to now.
     */
    private val day = 86_400_000L

    /**
     * The id is passed in the first three positions, so only the composer and the date differ
     * between stamps. Every stamp has the romantic epoch and the orchestral event type.
     */
    private fun stamp(id: String, composer: String, date: Date) = PassportStamp(id, id, id, composer, null, MusicEpoch.ROMANTIC, date,
        "Rudolfinum", "Praha", userRating = null, eventTypes = listOf(EventType.ORCHESTRAL))

    /**
     * Polls up to 200 times, idling the main looper and sleeping 10 ms between checks. On timeout
     * it returns silently, and the assertion that follows reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun challengeFulfilledByTheWeeksStampsIsSavedToTheProfile() {
        runBlocking {
            val fm = FirebaseManager.getInstance()
            // Registration comes before UserViewModel is created, and the test expects that view
            // model to load this user.
            fm.register("ch@example.com", "heslo123")
            fm.saveUserProfile(User(displayName = "Eva"))
        }
        val users = UserViewModel()
        // The current user is read below, so the test waits until it has loaded.
        idleUntil { users.currentUser.value != null }
        val now = System.currentTimeMillis()
        // The window spans three days either side of now, so a stamp from one day ago falls inside
        // it and a stamp from five days ago does not.
        val challenge = WeeklyChallenge("2026-W50-composer", ChallengeKind.COMPOSER, "Antonín Dvořák", Date(now - 3 * day), Date(now + 3 * day), 50, 2)
        // Another composer's stamp, and the composer's stamp of another week, do not count.
        val stamps = listOf(stamp("a", "Johann Sebastian Bach", Date(now - day)), stamp("b", "Antonín Dvořák", Date(now - 5 * day)))
        // Neither stamp qualifies: one has another composer and the other lies outside the window,
        // so progress is 0.
        assertEquals(0, WeeklyChallenges.progress(challenge, stamps))
        // The lower-case name is still expected to count, and the resulting progress is compared
        // with the challenge's goal to decide whether it is fulfilled.
        val fulfilled = WeeklyChallenges.progress(challenge, stamps + stamp("c", "antonín dvořák", Date(now - day))) >= challenge.goal

        // The three states give the action the challenge, the fulfilled flag and the current user,
        // and invoke receives the runBlocking scope.
        runBlocking { UserStateSyncAction(users, mutableStateOf(challenge), mutableStateOf(fulfilled), mutableStateOf(users.currentUser.value)).invoke(this) }
        // The profile update reaches currentUser asynchronously, so the test waits until the list
        // is non-empty.
        idleUntil { users.currentUser.value?.completedWeeklyChallenges?.isNotEmpty() == true }
        assertEquals(listOf(challenge.id), users.currentUser.value?.completedWeeklyChallenges)
    }

    @Test
    fun choosingAYearClearsAMonthThatYearLacks() {
        val year = mutableStateOf<Int?>(null)
        // The month starts at 3 with no year selected.
        val month = mutableStateOf<Int?>(3)
        val march2025 = stamp("m", "Antonín Dvořák", Date(1742036400000L))
        val june2026 = stamp("j", "Antonín Dvořák", Date(1781521200000L))
        // The timeline's year chips (StampTimeline → FilterBar) choose through PassportYearFilter 1.
        val choose = PassportYearFilter(1).also { it.stamps = listOf(march2025, june2026); it.selectedYear = year; it.selectedMonth = month }
        // Choosing the first stamp's year keeps month 3, because that year is expected to have a
        // stamp in that month.
        choose(2025)
        assertEquals(3, month.value)
        // The second stamp's year has no stamp in month 3, so the year is set and the month is
        // reset to null.
        choose(2026)
        assertEquals(2026, year.value)
        assertEquals(null, month.value)
    }

    @Test
    fun completeBadgeIsSharedToStories() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The component and its intent filter register a target for the ADD_TO_STORY action with
        // JPEG data, so the share action can resolve an activity.
        val stories = ComponentName("com.instagram.android", "com.instagram.Share")
        shadowOf(activity.packageManager).addActivityIfNotPresent(stories)
        shadowOf(activity.packageManager).addIntentFilterForActivity(stories,
            IntentFilter("com.instagram.share.ADD_TO_STORY").apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/jpeg") })
        // buildAchievements derives badges from the stamps, and the orchestral one is picked,
        // which the single orchestral stamp is expected to complete.
        val badge = AchievementCatalog.buildAchievements(listOf(stamp("e1", "Antonín Dvořák", Date()))).first { it.eventType == EventType.ORCHESTRAL }

        // The badge sheet's share action (StampDetailContent) renders the badge and opens Stories.
        runBlocking { ContextLaunchAction(1).apply { coroutineScope = this@runBlocking; localContext = activity; achievement = badge }.invoke() }
        // Robolectric records started activities instead of launching them, so the next started
        // intent shows which action the share used.
        assertEquals("com.instagram.share.ADD_TO_STORY", shadowOf(activity).nextStartedActivity?.action)
    }

    @Test
    fun backFromAStampsEventReturnsToThePassport() {
        val app = RuntimeEnvironment.getApplication()
        val nav = NavHostController(app)
        // The ComposeNavigator has to be added before the graph is set, because the composable
        // destinations need it.
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = "events") {
            composable("events") {}
            composable("passport") {}
            composable("event_detail") {}
        }
        // The back stack is now events then passport.
        nav.navigate("passport")
        val events = EventViewModel(app)
        val event = ConcertEvent(id = "e1", creatorID = "org", title = "Requiem", startDate = Date(),
            venue = Venue(name = "Rudolfinum", address = "", city = "Praha", country = "CZ"))
        // Seeding the list directly lets the handler find the event by the stamp's id without
        // loading anything.
        events.events.value = listOf(event)

        // The stamp id e1 matches the seeded event. The click is expected to select that event and
        // push its detail, so one pop lands back on passport.
        runBlocking { PassportStampClickHandler(events, nav, this).invoke(stamp("e1", "Antonín Dvořák", Date())) }
        assertEquals(event, events.selectedEvent.value)
        nav.popBackStack()
        assertEquals("passport", nav.currentDestination?.route)
    }
}
