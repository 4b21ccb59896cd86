package app.firebase

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import java.util.Date

/**
 * Komunitní leaderboard posluchačů a nejnovější recenze. Data z Firestore
 * kolekce `users`. Žebříček je počítán klientem z profilů.
 */
object CommunityService {
    private val reviews = MutableStateFlow<List<RankedUser>>(emptyList())
    val reviewsFlow: StateFlow<List<RankedUser>> = reviews.asStateFlow()

    private val selectedReview = MutableStateFlow<RankedUser?>(null)
    val selectedReviewFlow: StateFlow<RankedUser?> = selectedReview.asStateFlow()

    /** Počet načtených profilů. */
    private val profileCount = MutableStateFlow(0)
    val profileCountFlow: StateFlow<Int> = profileCount.asStateFlow()

    private val refreshing = MutableStateFlow(false)
    val refreshingFlow: StateFlow<Boolean> = refreshing.asStateFlow()

    /** Posledních N recenzí všech posluchačů všech akcí (collection group). */
    private val recentReviews = MutableStateFlow<List<CommunityReview>>(emptyList())
    val recentReviewsFlow: StateFlow<List<CommunityReview>> = recentReviews.asStateFlow()

    /**
     * Profily načtené v refresh(). Bodování proti nim je lokální, bez dalších
     * Firestore dotazů.
     */
    private var profiles: List<LeaderboardEntry> = emptyList()

    /** Zvolený časový rozsah ve dnech; null znamená celkové pořadí. */
    var rangeDays: Int? = null

    /**
     * Takes the first letter of the first two space-separated words, e.g. "jan novak" gives "JN";
     * an empty name gives an empty string.
     */
    private fun initials(name: String): String =
        listOf(name.split(" ").firstOrNull().orEmpty(), name.split(" ").drop(1).firstOrNull().orEmpty())
            .joinToString("") { it.take(1) }
            .uppercase()

    /**
     * Seřadí cachované profily podle lokálního skóre a zveřejní top 10. Časové
     * rozsahy používají data návštěv z `lastSeenDates`.
     */
    private fun rebuildList(
        currentAuthId: String?,
        rangeDays: Int?,
        lastSeenDates: Map<String, Date>,
    ) {
        val now = System.currentTimeMillis()
        // With rangeDays = 7 the window starts 7 * 86,400,000 = 604,800,000 ms before now; the
        // Long conversion keeps large day counts from overflowing Int.
        val rangeStartMs = rangeDays?.let { now - it.toLong() * 24 * 60 * 60 * 1000 }
        val myPoints = PassportScoring.pointsFlow.value.toInt()
        val ranked = profiles.sortedWith(
            ScoreComparator(rangeStartMs, currentAuthId, myPoints, lastSeenDates, now),
        )
            .mapIndexed { index, entry ->
                val stamps = if (rangeStartMs != null) {
                    countRecentEvents(rangeStartMs, lastSeenDates, now, entry)
                } else if (entry.authId == currentAuthId) {
                    PassportRepository.stampsFlow.value.size
                } else {
                    // A missing stampsCount falls back to the number of attended event IDs.
                    entry.storedStamps ?: entry.attendedIDs.size
                }
                RankedUser(
                    id = entry.authId,
                    displayName = entry.displayName,
                    monogram = initials(entry.displayName),
                    profileImageURL = entry.profileImageURL,
                    approxPoints = scoreProfile(rangeStartMs, currentAuthId, myPoints, lastSeenDates, now, entry),
                    stampsCount = stamps,
                    rank = index + 1,
                )
            }
        // Only the top 10 are published, but the current user's row is looked up in the full
        // ranking so their rank shows even outside the top 10.
        reviews.value = ranked.take(10)
        val sel = currentAuthId
        selectedReview.value = if (sel != null) ranked.firstOrNull { it.id == sel } else null
    }

    /** Počet navštívených akcí profilu s datem v rozsahu od rangeStartMs do now. */
    private fun countRecentEvents(
        rangeStartMs: Long?,
        lastSeenDates: Map<String, Date>,
        now: Long,
        entry: LeaderboardEntry,
    ): Int {
        if (rangeStartMs == null) return entry.attendedIDs.size
        return entry.attendedIDs.count { id ->
            val ts = lastSeenDates[id]?.time ?: return@count false
            ts >= rangeStartMs && ts <= now
        }
    }

    /** Spočítá body profilu podle zvoleného rozsahu. */
    @JvmStatic fun scoreProfile(
        rangeStartMs: Long?,
        currentAuthId: String?,
        myPoints: Int,
        lastSeenDates: Map<String, Date>,
        now: Long,
        entry: LeaderboardEntry,
    ): Int {
        // In a time range every profile, including the current user, scores 25 points per attended
        // event dated inside the window, so 3 recent events give 75.
        val stamps = if (rangeStartMs != null) {
            countRecentEvents(rangeStartMs, lastSeenDates, now, entry)
        } else if (entry.authId == currentAuthId) {
            // Without a range the current user gets the local passport points instead of the
            // stored Firestore value, so their own score reflects the device state.
            return myPoints
        } else {
            // A profile without totalPoints falls back to 25 per attended event ID, the same rate
            // used for ranged scoring.
            return entry.storedPoints
                ?: (entry.attendedIDs.size * 25)
        }

        return stamps * 25
    }

    private var lastSeen: Map<String, Date> = emptyMap()

    /** Přepne zvýrazněný profil bez dalšího dotazu. */
    fun selectProfile(authUserId: String?) {
        // While a time range is active the selection is left unchanged, because myPoints would
        // overwrite range-based scores with all-time points.
        if (rangeDays != null) return
        if (authUserId == null) {
            selectedReview.value = null
            return
        }
        // Zvolený profil dostane aktuální lokální body.
        val myPoints = PassportScoring.pointsFlow.value.toInt()
        reviews.value = reviews.value.map { user ->
            if (user.id == authUserId) user.copy(approxPoints = myPoints) else user
        }
        // If the user is not among the top 10, the already selected row is reused when it has the
        // same id; otherwise nothing changes.
        val digestRow = reviews.value.firstOrNull { it.id == authUserId }
            ?: selectedReview.value?.takeIf { it.id == authUserId }
            ?: return
        selectedReview.value = digestRow.copy(approxPoints = myPoints)
    }

    /**
     * Načte nejnovější recenze napříč komunitou přes collection group. Chyba
     * dotazu se jen zaloguje.
     *
     * Při limitu > 20 se výsledek slučuje s existující sadou (dedup po id)
     * místo nahrazení; jinak se sada nahradí.
     */
    suspend fun loadRecentReviews(limit: Long = 20L) {
        try {
            val snapshot = FirebaseFirestore.getInstance().collectionGroup("reviews").orderBy("createdAt", Query.Direction.DESCENDING).limit(limit).get().await()
            val fetched = snapshot.documents.mapNotNull { doc ->
                val d = doc.data ?: return@mapNotNull null
                // Firestore returns integers as Long; Int is accepted too for maps built in code.
                val rating = (d["rating"] as? Long)?.toInt() ?: (d["rating"] as? Int) ?: return@mapNotNull null
                // Reviews with a missing or non-positive rating are dropped entirely.
                if (rating <= 0) return@mapNotNull null
                val userName = d["userName"] as? String ?: "Posluchač"
                // Names are compared trimmed and lower-cased, so the set is expected to hold
                // lower-case entries.
                if (userName.lowercase().trim() in ExcludedAccountNames.excludedNames) return@mapNotNull null
                // recenze leží pod dokumentem akce -> eventId je parent.parent
                val eventDocID = doc.reference.parent.parent?.id.orEmpty()
                CommunityReview(
                    id = doc.id,
                    eventDocID = eventDocID,
                    userID = d["userId"] as? String ?: "",
                    userName = userName,
                    userImageURL = d["userImageURL"] as? String,
                    rating = rating,
                    comment = d["text"] as? String,
                    createdAt = (d["createdAt"] as? Timestamp)?.toDate() ?: Date(),
                )
            }
            // Merging keeps older reviews already loaded; for the same id the freshly fetched copy
            // wins because the right-hand map overrides the left.
            if (limit > 20) {
                // Sloučení: zachovej existující sadu, přidej nové dle id.
                recentReviews.value = (recentReviews.value.associateBy { it.id } + fetched.associateBy { it.id })
                    .values.sortedByDescending { it.createdAt }
            } else {
                // Jinak nahrazení.
                recentReviews.value = fetched
            }
        } catch (e: Exception) {
            Log.w("CommunityService", "loadRecentReviews selhal", e)
        }
    }

    /**
     * Načte profily z kolekce `users` a přepočítá žebříček. Chyba dotazu se
     * zaloguje a leaderboard zůstane beze změny.
     */
    suspend fun refresh(currentAuthId: String?) {
        // A second call while a refresh is running returns at once instead of starting a parallel
        // query; the finally block always clears the flag.
        if (refreshing.value) return
        refreshing.value = true
        try {
            // Žebříček se počítá z celé komunity.
            val users = FirebaseFirestore.getInstance().collection("users").get().await()
            val loaded = users.documents.mapNotNull { doc ->
                val d = doc.data ?: return@mapNotNull null
                // Bez authUserId nemáme klíč účastníka; takový profil přeskočíme.
                val authUserId = (d["authUserId"] as? String)
                    ?.takeIf(String::isNotEmpty) ?: return@mapNotNull null
                val displayName = d["displayName"] as? String ?: "Posluchač"
                if (displayName.lowercase().trim() in ExcludedAccountNames.excludedNames) return@mapNotNull null
                LeaderboardEntry(
                    authId = authUserId,
                    displayName = displayName,
                    profileImageURL = d["profileImageURL"] as? String,
                    storedPoints = (d["totalPoints"] as? Number)?.toInt(),
                    storedStamps = (d["stampsCount"] as? Number)?.toInt(),
                    // ID akcí se převádějí na malá písmena, aby porovnání
                    // nezáviselo na velikosti písmen.
                    attendedIDs = (d["attendedEventIDs"] as? List<*> ?: emptyList<Any>())
                        .mapNotNullTo(ArrayList()) { (it as? String)?.lowercase() },
                )
            }
            // Profiles and count are replaced only after the whole query and parse succeed, so a
            // failure leaves the previous leaderboard in place.
            profiles = loaded
            profileCount.value = loaded.size
            // The ranking is rebuilt with the cached lastSeen dates.
            rebuildList(currentAuthId, rangeDays, lastSeen)
            lastRefreshMillis = System.currentTimeMillis()
            // Načti i nejnovější recenze; mají vlastní try, takže jejich chyba
            // nestrhne už načtený leaderboard.
            loadRecentReviews()
        } catch (e: Exception) {
            Log.w("CommunityService", "refresh selhal", e)
        } finally {
            refreshing.value = false
        }
    }

    var lastRefreshMillis: Long = 0L
}
