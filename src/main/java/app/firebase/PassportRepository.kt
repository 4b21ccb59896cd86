package app.firebase

import android.content.Context
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EpochMapper
import com.lanroria.promusica.models.MusicEpoch
import com.lanroria.promusica.models.PassportStamp
import com.lanroria.promusica.models.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Repository that derives Passport stamps from the user's attended and attending events.
 * Tracks milestone unlock state and manages collection milestones.
 */
object PassportRepository {

    // ── Stamps ──────────────────────────────────────────────────────────────

    private val stampsState = MutableStateFlow<List<PassportStamp>>(emptyList())
    @JvmField val stampsFlow: StateFlow<List<PassportStamp>> = stampsState.asStateFlow()
    /** The stamps under the name the passport view model reads them. */
    val stamps: StateFlow<List<PassportStamp>> get() = stampsFlow

    // ── Collection milestone state ──────────────────────────────────────────

    private val milestoneState = MutableStateFlow<List<PassportMilestoneState>>(emptyList())
    val milestones: StateFlow<List<PassportMilestoneState>> = milestoneState.asStateFlow()

    // ── Achievement state ─────────────────────────────────────────────────

    @JvmField val achievementState = MutableStateFlow<List<Achievement>>(emptyList())
    @JvmField val pendingState = MutableStateFlow<List<Achievement>>(emptyList())
    val pendingFlow: StateFlow<List<Achievement>> = pendingState.asStateFlow()

    // ── Newly earned stamp IDs (not in the previous stamps and not yet seen) ──

    val unseenStamps = MutableStateFlow<Set<String>>(emptySet())

    // ── Accumulated IDs of newly unlocked milestones ────

    val unseenMilestones = MutableStateFlow<Set<String>>(emptySet())

    // ── Run summary stats ────────────────────────────────────────────────

    val distinctVenueCities: Int get() =
        stampsState.value.map { it.venueCity }.filter { it.isNotEmpty() }.toSet().size

    val distinctComposers: Int get() =
        stampsState.value.mapNotNull { it.primaryComposer }.toSet().size

    val distinctVenues: Int get() =
        stampsState.value.map { it.venueName }.toSet().size

    // ── Cached events for attended concerts not in the current data set ──

    private val cachedEvents = mutableMapOf<String, ConcertEvent>()
    private val pendingIds = mutableSetOf<String>()

    /** True while a batch of unknown attended event IDs is being fetched. */
    val loadingState = MutableStateFlow(false)

    /** Quick hash to skip recompute when inputs haven't changed. */
    private var lastSyncHash: Int = 0

    // ── Fetching missing events ───────────────────────────────────────────

    /**
     * Fetches the user's attended and attending events that are missing from the given lists
     * and from the cache, caches them, then rebuilds the stamps.
     */
    suspend fun fetchAndRefresh(
        context: Context,
        user: User?,
        allEvents: List<ConcertEvent>,
        userAllEvents: List<ConcertEvent>,
        userId: String?,
        firebaseManager: FirebaseManager
    ) {
        if (user == null) {
            refreshStamps(context, user, allEvents, userAllEvents, userId)
            return
        }

        // Attended and attending IDs are checked alike, so an upcoming event the user plans to
        // attend is also fetched when it is missing from both lists.
        val userEventIds = user.attendedEventIDs + user.attendingEventIDs
        val userListIds = userAllEvents.map { it.id.lowercase() }
        val allListIds = allEvents.map { it.id.lowercase() }
        val knownIds = (allListIds + userListIds).toSet()
        // IDs are compared lowercased everywhere, because the same event may arrive with a
        // differently cased ID from the user record and from the event lists.
        val cachedIds = cachedEvents.keys.map { it.lowercase() }.toSet()
        // IDs already requested are never requested again, even after a failed fetch, so an ID the
        // server cannot return is asked for only once per process.
        val requestedIds = pendingIds.map { it.lowercase() }.toSet()

        val missingIds = userEventIds.filter {
            val id = it.lowercase()
            id !in knownIds && id !in cachedIds && id !in requestedIds
        }
        if (missingIds.isEmpty()) {
            refreshStamps(context, user, allEvents, userAllEvents, userId)
            return
        }

        loadingState.value = true
        // Requested IDs are recorded before the fetch, so a second call made while this one is
        // suspended skips them instead of fetching them twice.
        pendingIds.addAll(missingIds)
        try {
            val fetched = firebaseManager.fetchEventsByIds(missingIds)
            for (event in fetched) {
                cachedEvents[event.id] = event
            }
        } catch (e: Exception) {
            // A failed fetch leaves the cache as it is; stamps are rebuilt from what is known
        }
        // The loading flag is cleared on success and on failure alike, because the catch swallows
        // any exception.
        loadingState.value = false
        refreshStamps(context, user, allEvents, userAllEvents, userId)
    }

    /**
     * Rebuilds stamps, milestones and achievements when the inputs have changed.
     */
    fun refreshStamps(
        context: Context,
        user: User?,
        allEvents: List<ConcertEvent>,
        userAllEvents: List<ConcertEvent>,
        userId: String?
    ) {
        if (user == null) {
            stampsState.value = emptyList()
            milestoneState.value = emptyList()
            return
        }

        // The hash covers both ID lists, the ID and start time of every event in both lists, and
        // the cached keys in sorted order. Any change to these forces a rebuild.
        var currentHash = user.attendingEventIDs.hashCode()
        currentHash = 31 * currentHash + user.attendedEventIDs.hashCode()
        for (event in allEvents) {
            currentHash = 31 * currentHash + event.id.hashCode()
            currentHash = 31 * currentHash + event.startDate.time.hashCode()
        }
        for (event in userAllEvents) {
            currentHash = 31 * currentHash + event.id.hashCode()
            currentHash = 31 * currentHash + event.startDate.time.hashCode()
        }
        currentHash = 31 * currentHash + cachedEvents.keys.sorted().hashCode()

        // An empty stamp list is always rebuilt even with a matching hash, so a first run whose
        // hash happens to equal the initial zero still computes stamps.
        if (currentHash == lastSyncHash && stampsState.value.isNotEmpty()) return
        lastSyncHash = currentHash

        // Attending IDs count here too, but only events passing canBeRated become stamps.
        val attendedIds = (user.attendedEventIDs + user.attendingEventIDs)
            .map { it.lowercase() }.toSet()

        // Deduplicated event lookup — the first occurrence of an ID wins
        val allKnownIds = mutableSetOf<String>()
        // User events come first, then ended events from allEvents, then cached events. On a
        // duplicate ID the earlier source's copy is used.
        val candidateList = mutableListOf<ConcertEvent>()

        // User's events first
        userAllEvents.forEach { if (allKnownIds.add(it.id.lowercase())) candidateList.add(it) }
        // Then ended events from allEvents
        allEvents.forEach { if (it.hasEnded && allKnownIds.add(it.id.lowercase())) candidateList.add(it) }
        // Then cached events
        cachedEvents.values.forEach { if (allKnownIds.add(it.id.lowercase())) candidateList.add(it) }

        val prefs = context.getSharedPreferences("passport_prefs", Context.MODE_PRIVATE)
        val seenStampIds = prefs.getStringSet("seen_stamp_ids", emptySet()) ?: emptySet()

        val freshStamps = candidateList
            .filter { it.id.lowercase() in attendedIds }
            .filter { it.canBeRated }
            .mapNotNull { event ->
                val userRating = userId?.let { event.rating.ratings[it] }
                // An event with no primary composer gets a null composer and work title and the
                // UNKNOWN epoch.
                val (composer, workTitle) = EpochMapper.primaryComposer(event.programItems)
                    ?: Pair(null, null)
                val epoch = if (composer != null) EpochMapper.epochForComposer(composer, workTitle) else MusicEpoch.UNKNOWN

                PassportStamp(
                    id = event.id,
                    eventID = event.id,
                    eventTitle = event.title,
                    primaryComposer = composer,
                    composerLifespan = workTitle,
                    epoch = epoch,
                    date = event.startDate,
                    venueName = event.venue.name,
                    venueCity = event.venue.city,
                    venueLatitude = event.venue.latitude,
                    venueLongitude = event.venue.longitude,
                    userRating = userRating,
                    isNew = event.id !in seenStampIds,
                    imageURL = event.imageURL,
                    performerNames = event.performerNames,
                    eventTypes = event.eventTypes,
                    creatorID = event.creatorID
                )
            }
            .sortedByDescending { it.date }

        // Stamps that are neither in the previous stamps nor already seen
        val oldStampIds = stampsState.value.map { it.id }.toSet()
        val newStampIds = freshStamps.map { it.id }.toSet()
        // A stamp counts as newly earned only if it was missing from the previous run and is not
        // in the persisted seen set. On the first run every unseen stamp qualifies.
        val genuinelyNew = newStampIds - oldStampIds - seenStampIds

        // Collection milestone check
        val oldUnlockedIds = milestoneState.value.filter { it.unlocked }.map { it.milestone.id }.toSet()
        val freshMilestones = PassportMilestone.milestones.map { def ->
            val cur = when (val e = def.evaluator) {
                is StampCount -> freshStamps.size
                is CityCount -> freshStamps.map { it.venueCity }.filter { it.isNotEmpty() }.toSet().size
                is VenueCount -> freshStamps.map { it.venueName }.toSet().size
                is EpochComplete -> freshStamps.count { it.epoch == e.epoch }
            }
            // For example, with a goal of 10 and 12 stamps, the milestone unlocks and its date is
            // the 10th stamp by ascending date.
            val unlocked = cur >= def.goal
            // Find the date the milestone was earned
            val unlockedDate = if (unlocked) {
                // The stat that crossed the threshold is the `goal`-th stamp/city/etc.
                val countedStamps = freshStamps.sortedBy { it.date }
                // When the counted value (cities or venues, say) reaches the goal with fewer
                // stamps than the goal, the newest stamp's date is used instead.
                if (def.goal <= countedStamps.size) countedStamps[def.goal - 1].date else countedStamps.lastOrNull()?.date
            } else null
            PassportMilestoneState(milestone = def, current = cur, unlocked = unlocked, unlockedDate = unlockedDate)
        }
        // Check for newly unlocked milestones since last seen
        val seenMilestoneIds = prefs.getStringSet("seen_milestone_ids", emptySet()) ?: emptySet()
        // The previously unlocked set comes from memory and the seen set from preferences. A
        // milestone appears here only when it is neither.
        val newMilestoneIds = freshMilestones.filter { it.unlocked }
            .map { it.milestone.id }.toSet() - oldUnlockedIds - seenMilestoneIds

        // Achievement evaluation
        val freshAchievements = AchievementCatalog.buildAchievements(freshStamps)
        val completeIds = freshAchievements.filter { it.isComplete }.map { it.id }.toSet()
        // The default is null, not empty, so a missing key can be told apart from a stored empty
        // set.
        val seenAchievementIds = prefs.getStringSet("seen_achievement_ids", null)
        // On first run every achievement that is already complete is marked as seen, so existing
        // progress raises no pending notices.
        if (seenAchievementIds == null) {
            // No stored set yet — store all completed achievements as seen
            prefs.edit().putStringSet("seen_achievement_ids", completeIds).apply()
            pendingState.value = emptyList()
        } else {
            val newCompleteIds = completeIds - seenAchievementIds
            pendingState.value = freshAchievements.filter { it.id in newCompleteIds }
        }

        stampsState.value = freshStamps
        milestoneState.value = freshMilestones
        achievementState.value = freshAchievements
        // This replaces the previous value, so newly earned stamps from an earlier run are dropped
        // unless they are earned again.
        unseenStamps.value = genuinelyNew

        // Merge newly unlocked milestones into unseenMilestones
        if (newMilestoneIds.isNotEmpty()) {
            // New milestone IDs are added to this set rather than replacing it, so they carry over
            // between rebuilds.
            unseenMilestones.value = unseenMilestones.value + newMilestoneIds
        }
    }

}
