package app.firebase

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import util.normalizeName

class FirebaseManager {

    val authInProgressFlow = authInProgress.asStateFlow()
    val optionalStateFlow = MutableStateFlow<Any?>(null)
    val auth: FirebaseAuth
    val firestore: FirebaseFirestore
    val storage: FirebaseStorage

    /**
     * Returns lightweight profile objects of followable users.
     * Fetches users whose primaryRole is musician, orchestra, or organizer
     * and have a non-empty authUserId + displayName.
     */
    suspend fun fetchFollowableProfiles(): List<FollowableProfile> {
        return try {
            // At most 500 documents are read; followable users beyond that are not returned, and
            // any failure yields an empty list rather than an exception.
            val snapshot = usersCollection()
                .whereIn("primaryRole", listOf("musician", "orchestra", "organizer"))
                .limit(500)
                .get()
                .await()

            // Documents missing authUserId or displayName, or holding them as empty strings, are
            // skipped, so the list can be shorter than the snapshot.
            snapshot.documents.mapNotNull { doc ->
                val authUserId = doc.getString("authUserId") ?: return@mapNotNull null
                val displayName = doc.getString("displayName") ?: return@mapNotNull null
                if (authUserId.isEmpty() || displayName.isEmpty()) return@mapNotNull null
                val profileImageURL = doc.getString("profileImageURL")
                val primaryRole = doc.getString("primaryRole")
                // The stored role is replaced by a Czech display label, so
                // FollowableProfile.primaryRole is never the raw Firestore value; any role outside
                // the three queried maps to the generic label.
                val roleLabel = when (primaryRole) {
                    "musician" -> "Hudebník"
                    "orchestra" -> "Orchestr / soubor"
                    "organizer" -> "Pořadatel"
                    else -> "Umělec"
                }
                FollowableProfile(
                    authUserId = authUserId,
                    displayName = displayName,
                    profileImageURL = profileImageURL,
                    primaryRole = roleLabel
                )
            }
        } catch (e: Exception) {
            android.util.Log.w("FirebaseManager", "fetchFollowableProfiles failed", e)
            emptyList()
        }
    }

    /**
     * Count how many users follow a given artist name
     */
    suspend fun countFollowers(artistName: String): Int {
        val nameLower = artistName.lowercase()

        // Server-side query: find users who have this artist in their favoriteArtists
        val snapshot = usersCollection()
            .whereArrayContains("watchdogSettings.favoriteArtists", artistName)
            .get()
            .await()

        var count = snapshot.documents.size

        // Also check for case-insensitive match if no exact match found
        if (count == 0) {
            // Fallback: check all users with case-insensitive comparison
            val allUsers = usersCollection().get().await()
            count = allUsers.documents.count { doc ->
                val data = doc.data ?: return@count false
                val settings = data["watchdogSettings"] as? Map<*, *> ?: return@count false
                val artists = settings["favoriteArtists"] as? List<*> ?: return@count false
                // An element in favoriteArtists that is not a String makes this cast throw, which
                // propagates out of countFollowers because this method has no try/catch, unlike
                // fetchFollowableProfiles.
                artists.any { (it as String).lowercase() == nameLower }
            }
        }

        android.util.Log.d("FirebaseManager", "Followers count for '$artistName': $count")
        return count
    }

    /**
     * Fetch recent concerts from Firestore (sorted by date descending, limit)
     * Only fetches the last 60 days
     */
    suspend fun fetchRecentConcerts(limit: Int): List<ConcertEvent> {
        val now = java.util.Date()

        // Fetch events from the last 60 days
        val calendar = java.util.Calendar.getInstance().apply {
            time = now
            add(java.util.Calendar.DAY_OF_YEAR, -60)
        }
        val earlierDate = calendar.time

        // The range filters and orderBy are on the same field, startDate, so both bounds are
        // exclusive; an event dated exactly now or exactly 60 days ago is left out.
        val snapshot = eventsCollection()
            .orderBy("startDate", com.google.firebase.firestore.Query.Direction.DESCENDING)
            .whereLessThan("startDate", com.google.firebase.Timestamp(now))  // Only past
            .whereGreaterThan("startDate", com.google.firebase.Timestamp(earlierDate))  // Last 60 days
            .limit(limit.toLong())
            .get()
            .await()

        // Conversion runs on Dispatchers.Default so mapping a large snapshot stays off the
        // caller's dispatcher.
        return withContext(Dispatchers.Default) {
            // Documents that fail to convert are dropped silently, so the result can hold fewer
            // than limit events even when the query returned limit documents.
            snapshot.documents.mapNotNull { document ->
                runCatching { document.toConcertEvent() }.getOrNull()
            }
        }.also { events ->
            android.util.Log.d("FirebaseManager", "Nacteno ${events.size} probehlych koncertu")
        }
    }

    /**
     * Find a User document by display name. This first checks displayName directly,
     * then falls back to scanning all users and comparing normalized names.
     */
    suspend fun findUserByDisplayName(displayName: String): User? {
        val directMatch = usersCollection()
            .whereEqualTo("displayName", displayName)
            .limit(1)
            .get()
            .await()

        if (directMatch.documents.isNotEmpty()) {
            return directMatch.documents.first().data?.let { userFromMap(it) }
        }

        // The fallback compares normalized names across every user document and returns the first
        // hit, whose order depends on the snapshot, not on any ranking.
        val normalizedTarget = normalizeName(displayName)
        val allUsers = usersCollection().get().await()

        for (document in allUsers.documents) {
            val data = document.data ?: continue
            val userDisplayName = data["displayName"] as? String ?: continue
            if (normalizeName(userDisplayName) == normalizedTarget) {
                return userFromMap(data)
            }
        }

        return null
    }

    /**
     * Find a user by their Firestore document ID.
     */
    suspend fun findUserById(userId: String): User? {
        // Source.SERVER bypasses the local cache, so this throws when offline instead of returning
        // cached data.
        val document = usersCollection().document(userId).get(Source.SERVER).await()
        return if (document.exists()) document.data?.let { userFromMap(it) } else null
    }

    /**
     * Find a user by the Firebase Auth uid stored in the flat `authUserId` field.
     */
    suspend fun findUserByAuthId(authUserId: String): User? {
        // An empty uid returns null without querying.
        if (authUserId.isEmpty()) return null
        val match = usersCollection()
            .whereEqualTo("authUserId", authUserId)
            .limit(1)
            .get()
            .await()
        return match.documents.firstOrNull()?.data?.let { userFromMap(it) }
    }

    fun getCurrentUserId(): String? = auth.currentUser?.uid

    fun eventsCollection(): CollectionReference = firestore.collection("events")
    fun usersCollection(): CollectionReference = firestore.collection("users")

    /**
     * Log a user action to attendanceLog collection.
     * Includes authUserId and platform.
     */
    suspend fun logAttendance(eventId: String, action: String) {
        try {
            // Without a signed-in user nothing is written; errors here are logged and swallowed so
            // logging never fails the caller.
            val uid = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid
                ?: return
            val data = hashMapOf(
                "authUserId" to uid,
                "eventId" to eventId,
                "action" to action,
                "platform" to "Android",
                "timestamp" to FieldValue.serverTimestamp()
            )
            firestore.collection("attendanceLog").add(data).await()
        } catch (e: Exception) {
            Log.w("FirebaseManager", "logAttendance failed", e)
        }
    }

    /**
     * Log a session to users/{userId}/sessions subcollection.
     */
    suspend fun logSession(userId: String, platform: String, appVersion: String?, appBuild: String?) {
        try {
            val sessionData = hashMapOf<String, Any>(
                "timestamp" to FieldValue.serverTimestamp(),
                "platform" to platform,
                "appVersion" to (appVersion ?: "unknown"),
                "appBuild" to (appBuild ?: "unknown")
            )
            usersCollection().document(userId)
                .collection("sessions")
                .add(sessionData)
                .await()
            Log.d("FirebaseManager", "Session logged for user $userId (Android $appVersion)")
        } catch (e: Exception) {
            Log.w("FirebaseManager", "Failed to log session (non-critical)", e)
        }
    }

}
