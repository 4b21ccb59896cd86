/*
 * Tests the passport. `PassportRepository.refreshStamps` turns the user's attended events into
 * stamps with epochs, ratings, unseen flags and milestones. `PassportScoring.updatePassport` then
 * scores those stamps into a per-category breakdown, total points, level and points to the next
 * title.
 */
package app.firebase

import org.robolectric.RuntimeEnvironment
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventRating
import com.lanroria.promusica.models.EventStatus
import com.lanroria.promusica.models.MusicEpoch
import com.lanroria.promusica.models.PassportTitle
import com.lanroria.promusica.models.ProgramItem
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PassportTest {
    /**
     * One hour in milliseconds, used to place events relative to now.
     */
    private val hour = 3_600_000L

    /**
     * Each test event has exactly one program item, so its composer decides the stamp's epoch.
     */
    private fun event(id: String, composer: String, hall: String, city: String, start: Date, status: EventStatus = EventStatus.ACTIVE) =
        ConcertEvent(
            id = id, creatorID = "org", title = id, startDate = start, status = status,
            venue = Venue(name = hall, address = "", city = city, country = "CZ"),
            programItems = listOf(ProgramItem(composer = composer, title = "Opus", orderIndex = 0)),
        )

    @Test
    fun attendedConcertsBecomeStampsThatScorePoints() {
        val context = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        // u1 rated this concert 5, which should become the stamp's `userRating`.
        val bach = event("e1", "Johann Sebastian Bach", "Rudolfinum", "Praha", Date(now - 3 * hour))
            .apply { rating = EventRating(ratings = mutableMapOf("u1" to 5)) }
        val dvorak = event("e2", "Antonín Dvořák", "Besední dům", "Brno", Date(now - 30 * 24 * hour))
        val upcoming = event("e3", "Bach", "Rudolfinum", "Praha", Date(now + 48 * hour))
        val cancelled = event("e4", "Bach", "Rudolfinum", "Praha", Date(now - 5 * hour), EventStatus.CANCELLED)
        // e4 is attended but cancelled, while e3 is only marked as attending and lies 48 hours
        // ahead.
        val user = User(displayName = "U", attendedEventIDs = listOf("e1", "e2", "e4"), attendingEventIDs = listOf("e3"))

        PassportRepository.refreshStamps(context, user, listOf(bach, dvorak, upcoming, cancelled), emptyList(), "u1")

        // Only ended, not cancelled concerts are stamps, newest first, with the user's rating.
        val stamps = PassportRepository.stamps.value
        // e1 ended 3 hours ago and e2 30 days ago, so e1 comes first.
        assertEquals(listOf("e1", "e2"), stamps.map { it.id })
        assertEquals(listOf(MusicEpoch.BAROQUE, MusicEpoch.ROMANTIC), stamps.map { it.epoch })
        assertEquals(5, stamps[0].userRating)
        // Freshly created stamps start out unseen.
        assertEquals(setOf("e1", "e2"), PassportRepository.unseenStamps.value)
        val firstStamp = PassportRepository.milestones.value.first { it.milestone.id == "first_stamp" }
        assertTrue(firstStamp.unlocked)
        // Earned on the concert that reached the goal: the oldest stamp for a goal of one.
        assertEquals(dvorak.startDate, firstStamp.unlockedDate)
        assertTrue(PassportRepository.milestones.value.none { it.milestone.id == "five_stamps" && it.unlocked })

        PassportScoring.updatePassport(stamps, arrayListOf(bach, dvorak), "u1", null, 1)
        val b = PassportScoring.breakdownFlow.value
        // 10 a visit, 5 a rating, 15 a new hall, 20 a new city, 10 a new composer, 25 a new epoch,
        // 50 an active weekly challenge.
        assertEquals(listOf(20, 5, 30, 40, 20, 50, 50), listOf(b.visits, b.ratings, b.newVenues, b.newCities, b.newComposers, b.newEpochs, b.weeklyChallenge))
        // The streak bonus is added without fixing its value, since it depends on the stamp dates.
        val total = 215 + b.streakBonus
        assertEquals(total, PassportScoring.pointsFlow.value)
        assertEquals(PassportTitle.forPoints(total), PassportScoring.levelFlow.value)
        // The remaining points are measured to `ADMIRER`, the title after the level reached with
        // this total.
        assertEquals(PassportTitle.ADMIRER.minPoints - total, PassportScoring.pointsToNextFlow.value)

        // Signed out: no stamps.
        PassportRepository.refreshStamps(context, null, listOf(bach), emptyList(), null)
        assertTrue(PassportRepository.stamps.value.isEmpty())
    }
}
