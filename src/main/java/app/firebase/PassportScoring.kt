/*
 * Turns a user's passport stamps and matching concert events into a points total, a title level
 * and a per-category breakdown, and publishes them as state flows. updatePassport rebuilds every
 * figure from scratch on each call and overwrites all flows. Until the first call, the flows hold
 * their starting values, so the user shows as visitor with the supporter threshold still to reach.
 */
package app.firebase

import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.MusicEpoch
import com.lanroria.promusica.models.PassportStamp
import com.lanroria.promusica.models.PassportTitle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Calendar
import java.util.Date

object PassportScoring {
    private val _points = MutableStateFlow<Int>(0)
    val pointsFlow: StateFlow<Int> = _points.asStateFlow()

    private val _level = MutableStateFlow<PassportTitle?>(PassportTitle.VISITOR)
    val levelFlow: StateFlow<PassportTitle?> = _level.asStateFlow()

    private val _nextLevel = MutableStateFlow<PassportTitle?>(PassportTitle.SUPPORTER)
    val nextLevelFlow: StateFlow<PassportTitle?> = _nextLevel.asStateFlow()

    private val _pointsToNext = MutableStateFlow<Int?>(PassportTitle.SUPPORTER.minPoints)
    val pointsToNextFlow: StateFlow<Int?> = _pointsToNext.asStateFlow()

    val currentStreakMonthsFlow = MutableStateFlow<Int?>(0)

    val breakdownFlow = MutableStateFlow(PointsBreakdown(0, 0, 0, 0, 0, 0, 0, 0, 0, 0))

    /**
     * Pass finalPoints to replace the computed total; the breakdown is still the computed one.
     */
    fun updatePassport(
        stamps: List<PassportStamp>,
        events: ArrayList<ConcertEvent>,
        userId: String?,
        finalPoints: Int?,
        activeChallengePts: Int
    ) {
        val sorted = stamps.sortedByDescending { it.date }
        // Event lookup for each stamp by matching stamp.id; if two events share an id, the later
        // one wins.
        val byId = events.associateBy(ConcertEvent::id)

        val seenVenues = mutableSetOf<String>()
        val seenCities = mutableSetOf<String>()
        val seenComposers = mutableSetOf<String>()
        val seenEpochs = mutableSetOf<MusicEpoch>()

        var visits = 0
        var ratings = 0
        var photos = 0
        var videos = 0
        var newVenues = 0
        var newCities = 0
        var newComposers = 0
        var newEpochs = 0

        for (stamp in sorted) {
            visits += 10

            val event = byId[stamp.id]
            // The stamp's own rating is used first, then the user's entry in the event's rating
            // map; either one earns 5 points.
            val effectiveRating = stamp.userRating
                ?: userId?.let { uid ->
                    event?.rating?.ratings?.get(uid)
                }
            if (effectiveRating != null) ratings += 5

            if (event != null && userId != null) {
                // Photos and videos earn points once per stamp, however many the user uploaded,
                // and only when both the event and userId are known.
                if (event.eventPhotos.photos.any { it.userID == userId }) photos += 5
                if (event.eventVideos.videos.any { it.userID == userId }) videos += 10
            }

            // Venues are compared in lowercase, so "Hall" and "hall" earn 15 points once; an empty
            // name earns nothing.
            val venue = stamp.venueName.lowercase()
            if (venue.isNotEmpty() && seenVenues.add(venue)) newVenues += 15

            val city = stamp.venueCity.lowercase()
            if (city.isNotEmpty() && seenCities.add(city)) newCities += 20

            stamp.primaryComposer
                ?.lowercase()
                ?.takeIf(String::isNotEmpty)
                ?.let { comp -> if (seenComposers.add(comp)) newComposers += 10 }

            // Stamps with UNKNOWN epoch never earn the epoch bonus.
            if (stamp.epoch != MusicEpoch.UNKNOWN && seenEpochs.add(stamp.epoch)) newEpochs += 25
        }

        // Consecutive months with a concert, counting back from the current month.
        val streakMonths = run {
            if (sorted.isEmpty()) return@run 0
            val cal = Calendar.getInstance()
            val monthsWithConcert = sorted.map { stamp ->
                cal.time = stamp.date
                // Key is year*100 plus the zero-based month, so March 2024 gives 202402.
                cal.get(Calendar.YEAR) * 100 + cal.get(Calendar.MONTH)
            }.toSet()
            var streak = 0
            val check = Calendar.getInstance()
            // The count starts at the current month, so a month with no concert yet makes the
            // streak 0.
            check.time = Date()
            while (true) {
                val y = check.get(Calendar.YEAR)
                val m = check.get(Calendar.MONTH)
                if (y * 100 + m in monthsWithConcert) {
                    streak++
                    check.add(Calendar.MONTH, -1)
                } else break
            }
            streak
        }

        // Example: a 4-month streak gives 60.
        val streakBonus = when {
            streakMonths >= 6 -> 150
            streakMonths >= 3 -> 60
            streakMonths >= 2 -> 25
            else -> 0
        }

        val stats = PointsBreakdown(
            visits,
            ratings,
            photos,
            videos,
            newVenues,
            newCities,
            newComposers,
            newEpochs,
            streakBonus,
            activeChallengePts * 50
        )
        breakdownFlow.value = stats

        val total = finalPoints ?: (
            visits + ratings + photos + videos +
            newVenues + newCities + newComposers + newEpochs +
            streakBonus + activeChallengePts * 50
        )

        val currentLevel = PassportTitle.forPoints(total)
        val next = currentLevel.getNext()

        _points.value = total
        _level.value = currentLevel
        currentStreakMonthsFlow.value = streakMonths
        _nextLevel.value = next
        val nextMinPoints = next?.minPoints
        // With a next level at 500 and a total of 320, toNext is 180; at the top level it is 0.
        val toNext: Int = if (nextMinPoints != null) maxOf(0, nextMinPoints - total) else 0
        _pointsToNext.value = toNext
    }
}
