/*
 * Drives WeeklyChallenges.refresh with a fixed list of concerts and a set of completed challenge
 * ids, then reads its challenge and isCompleted state. The first refresh is expected to pick the
 * composer with the most active concerts this week. A second refresh that includes that
 * challenge's id marks it completed. A refresh with only next week's concerts falls back to an
 * attendance challenge that is not completed.
 */
package app.firebase

import com.lanroria.promusica.models.ChallengeKind
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventStatus
import com.lanroria.promusica.models.ProgramItem
import com.lanroria.promusica.models.Venue
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WeeklyChallengesTest {
    /**
     * Each concert has a single program item by the given composer, so it counts once for that
     * composer, and the status defaults to ACTIVE.
     */
    private fun concert(composer: String, start: Date, status: EventStatus = EventStatus.ACTIVE) = ConcertEvent(
        creatorID = "org", title = composer, startDate = start, status = status,
        venue = Venue(name = "Rudolfinum", address = "", city = "Praha", country = "CZ"),
        programItems = listOf(ProgramItem(composer = composer, title = "Opus", orderIndex = 0)),
    )

    @Test
    fun composerOfTheWeekIsCompletedOnceRecorded() {
        val now = Date()
        // Eight days ahead, so these concerts fall outside the current week on any weekday the
        // test runs.
        val nextWeek = Date(now.time + 8 * 24 * 3_600_000L)
        val later = List(3) { concert("Bedřich Smetana", nextWeek) }
        val events = listOf(
            concert("Antonín Dvořák", now), concert("Antonín Dvořák", now), concert("Bedřich Smetana", now),
            concert("Bedřich Smetana", now, EventStatus.CANCELLED), concert("Bedřich Smetana", now, EventStatus.CANCELLED),
        ) + later

        // Cancelled concerts and other weeks do not count.
        WeeklyChallenges.refresh(events, emptyList<Any>(), emptySet())
        val challenge = WeeklyChallenges.challenge.value!!
        assertEquals(ChallengeKind.COMPOSER, challenge.kind)
        assertEquals("Antonín Dvořák", challenge.target)
        // Only the two active Dvořák concerts count. Smetana has one active concert this week, two
        // cancelled ones and three next week, so once cancelled and later concerts are ignored he
        // trails two to one.
        assertEquals(2, challenge.eventCount)
        assertFalse(WeeklyChallenges.isCompleted.value)

        // Completion is judged by the challenge id being in the third argument, not by the events.
        WeeklyChallenges.refresh(events, emptyList<Any>(), setOf(challenge.id))
        assertTrue(WeeklyChallenges.isCompleted.value)

        // A week without concerts asks for any concert.
        WeeklyChallenges.refresh(later, emptyList<Any>(), setOf(challenge.id))
        // isCompleted stays false even though the set still holds the composer challenge's id.
        assertEquals(ChallengeKind.ATTENDANCE, WeeklyChallenges.challenge.value!!.kind)
        assertFalse(WeeklyChallenges.isCompleted.value)
    }
}
