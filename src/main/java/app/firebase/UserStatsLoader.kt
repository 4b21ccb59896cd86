package app.firebase

import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.ConcertEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

/**
 * Shared profile-stats helpers for a user's event counts and the
 * list of most active creators.
 *
 * A user's event count includes events they created AND any events
 * where they are listed as a co-creator or performer (by id or by
 * performer name).
 */
object UserStatsLoader {

    /**
     * Five minutes: 5 × 60 × 1000 = 300000 ms.
     */
    private const val CACHE_DURATION_MS = 5 * 60 * 1000L
    private var lastFetchTime: Long = 0L

    /** Accounts that should be invisible to the public — test data, fallbacks. */
    private val excludedNames = setOf("Testing Account", "Anonymous")

    // Shared state: the loaded creator profiles and whether a load is running.
    private val _creatorsFlow = MutableStateFlow<List<OrganizerProfile>>(emptyList())
    val creatorsFlow: StateFlow<List<OrganizerProfile>> = _creatorsFlow.asStateFlow()

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow.asStateFlow()

    /**
     * Count both upcoming and total events for a user. Pure function over
     * the in-memory event dataset — no Firestore round-trip.
     */
    fun countEventsFor(
        userId: String,
        displayName: String,
        events: List<ConcertEvent>
    ): Pair<Int, Int> {
        val needle = displayName.lowercase()
        var upcoming = 0
        var total = 0
        val seen = LinkedHashSet<String>()

        for (event in events) {
            val linkedById = event.creatorID == userId ||
                userId in event.coCreatorIDs ||
                userId in event.performerIDs

            // Name matching is skipped when an id already links the event, and compares
            // case-insensitively.
            val linkedByName = !linkedById && event.performerNames.any {
                it.lowercase() == needle
            }

            if (!(linkedById || linkedByName)) continue
            // A repeated event id counts once, so totals match distinct events.
            if (!seen.add(event.id)) continue  // Same event may appear more than once in the list

            total++
            if (event.isUpcoming) upcoming++
        }

        return upcoming to total
    }

    /**
     * Fetches the top N most-active organizers from the given events,
     * sorted by UPCOMING (then total) event count.
     *
     * Caches for 5 minutes via `UserStatsLoader.lastFetchTime`.
     */
    suspend fun loadCreatorProfiles(
        events: ArrayList<ConcertEvent>,
        limit: Int
    ) {
        // Throttle: if we fetched within the cache window AND already
        // have population, skip the network round-trip. StateFlows
        // hold the data so there's no need to stash it in a var.
        val now = System.currentTimeMillis()
        // Both conditions are needed: an empty result never starts the five-minute window, so the
        // next call retries.
        if (now - lastFetchTime < CACHE_DURATION_MS && _creatorsFlow.value.isNotEmpty()) {
            return
        }

        // Tally creator + co-creator stake from the in-memory dataset,
        // split into total and upcoming counts.
        val counts = mutableMapOf<String, Int>()
        val upcomingCounts = mutableMapOf<String, Int>()
        for (event in events) {
            // Performer ids are left out here, so ranking counts only creator and co-creator
            // stakes, while countEventsFor also counts performers.
            val chipEligibleIds = event.coCreatorIDs + listOf(event.creatorID)
            for (id in chipEligibleIds) {
                // Blank ids would otherwise pool unrelated events under one key.
                if (id.isBlank()) continue
                counts[id] = (counts[id] ?: 0) + 1
                if (event.isUpcoming) {
                    upcomingCounts[id] = (upcomingCounts[id] ?: 0) + 1
                }
            }
        }

        // No candidates leaves the existing flow value and loading flag untouched.
        if (counts.isEmpty()) return

        // Most upcoming events first, then most events overall.
        val topIds = counts.entries
            .sortedWith(
                compareByDescending<Map.Entry<String, Int>> { upcomingCounts[it.key] ?: 0 }
                    .thenByDescending { it.value }
            )
            .take(limit)
            .map { it.key }

        _loadingFlow.value = true
        try {
            val firestore = FirebaseFirestore.getInstance()
            val profiles = mutableListOf<OrganizerProfile>()

            for (id in topIds) {
                try {
                    val snap = firestore.collection("users")
                        .whereEqualTo("authUserId", id)
                        .limit(1)
                        .get()
                        .await()
                    // Users without a matching document or usable display name are dropped, so
                    // fewer than limit profiles may result.
                    val doc = snap.documents.firstOrNull() ?: continue
                    val name = (doc.get("displayName") as? String)?.takeIf { it.isNotBlank() } ?: continue
                    if (name in excludedNames) continue
                    val imageUrl = doc.get("profileImageURL") as? String

                    val (upcoming, total) = countEventsFor(id, name, events)
                    profiles += OrganizerProfile(
                        authId         = id,
                        displayName    = name,
                        profileImageURL = imageUrl,
                        upcomingCount  = upcoming,
                        totalCount     = total
                    )
                } catch (e: Exception) {
                    // Skip this chip silently — one bad fetch shouldn't
                    // block the rest of the row from rendering.
                    continue
                }
            }
            // Resorting is needed because counts here include performer links and can differ from
            // the ranking counts; the stable sort keeps total-count order among ties.
            profiles.sortWith(compareByDescending<OrganizerProfile> { it.upcomingCount })
            _creatorsFlow.value = profiles
            // Stamped only after a full pass, so an exception before this leaves the cache window
            // unchanged.
            lastFetchTime = System.currentTimeMillis()
        } finally {
            // Cleared even when the coroutine is cancelled or a fetch throws outside the inner
            // catch.
            _loadingFlow.value = false
        }
    }
}
