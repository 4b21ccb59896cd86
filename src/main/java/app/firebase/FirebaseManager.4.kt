package app.firebase

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.User
import kotlinx.coroutines.tasks.await
import java.util.Date

class FirebaseManager (
    private val auth: FirebaseAuth,
    private val storage: FirebaseStorage
) {

    companion object

    /** Uloz profil uzivatele do Firestore */
    suspend fun saveUserProfile(user: User) {
        val authUserId = getCurrentUserId() ?: throw FirebaseError.NotSignedIn
        val data: MutableMap<String, Any> = mutableMapOf(
            "userId" to user.id,
            "email" to (user.email ?: ""),
            "displayName" to user.displayName,
            "roles" to user.roles.map { it.value },
            "primaryRole" to user.primaryRole.value,
            "bio" to (user.bio ?: ""),
            "profileImageURL" to (user.profileImageURL ?: ""),
            "websiteURL" to (user.websiteURL ?: ""),
            "socialLinks" to user.socialLinks,
            "eventsCount" to user.eventsCount,
            "createdAt" to Timestamp(user.createdAt),
            "authUserId" to authUserId,
            "lastUpdated" to Timestamp(Date())
        )
        user.firstName?.let { data["firstName"] = it }
        user.lastName?.let { data["lastName"] = it }
        user.organizationName?.let { data["organizationName"] = it }
        user.instruments?.let { data["instruments"] = it }
        user.genres?.let { data["genres"] = it }

        // UserNotificationSettings
        val ns = user.notificationSettings
        data["notificationSettings"] = mapOf(
            "pushEnabled" to ns.pushEnabled,
            "newEventsEnabled" to ns.newEventsEnabled,
            "newEventsInMyCities" to ns.newEventsInMyCities,
            "newEventsFromFollowed" to ns.newEventsFromFollowed,
            "remindersEnabled" to ns.remindersEnabled,
            "reminderDayBefore" to ns.reminderDayBefore,
            "reminderHoursBefore" to ns.reminderHoursBefore,
            "eventChangesEnabled" to ns.eventChangesEnabled,
            "eventCancellations" to ns.eventCancellations,
            "eventTimeChanges" to ns.eventTimeChanges,
            "eventVenueChanges" to ns.eventVenueChanges,
            "watchdogEnabled" to ns.watchdogEnabled,
            "watchdogInstant" to ns.watchdogInstant,
            "watchdogDigest" to ns.watchdogDigest.value,
            "ratingRemindersEnabled" to ns.ratingRemindersEnabled,
            "messagesEnabled" to ns.messagesEnabled,
            "newsletterEnabled" to ns.newsletterEnabled,
            "marketingEnabled" to ns.marketingEnabled,
            "quietHoursEnabled" to ns.quietHoursEnabled,
            "quietHoursStart" to ns.quietHoursStart,
            "quietHoursEnd" to ns.quietHoursEnd,
            "mentionsEnabled" to ns.mentionsEnabled,
            "eventCommentsEnabled" to ns.eventCommentsEnabled
        )

        // WatchdogSettings
        val wd = user.alertSettings
        data["watchdogSettings"] = mapOf(
            "favoriteArtists" to wd.favoriteArtists,
            "favoriteComposers" to wd.favoriteComposers,
            "favoriteCities" to wd.favoriteCities,
            "favoriteVenues" to wd.favoriteVenues,
            "eventTypes" to wd.eventTypeRawValues
        )

        data["attendingEventIDs"] = user.attendingEventIDs
        data["attendedEventIDs"] = user.attendedEventIDs
        data["ratedEventIDs"] = user.ratedEventIDs
        data["completedWeeklyChallenges"] = user.completedWeeklyChallenges

        data["followedArtistIDs"] = user.followedArtistIDs

        // Video access
        data["purchasedVideoEventIDs"] = user.purchasedVideoEventIDs
        data["hasFreeVideoAccess"] = user.hasFreeVideoAccess

        user.lastAppVersion?.let { data["lastAppVersion"] = it }
        user.lastAppBuild?.let { data["lastAppBuild"] = it }
        user.lastSeenAt?.let { data["lastSeenAt"] = Timestamp(it) }
        user.registeredFromPlatform?.let { data["registeredFromPlatform"] = it }

        usersCollection().document(user.id).set(data, SetOptions.merge()).await()
        Log.d("FirebaseManager", "Profil ${user.displayName} ulozen")
    }

    // MARK: - Search (Ziskej akce)

    /** Vyhledavani udalosti. Mesto se porovnava pres normalizacni funkci,
     *  text se hodnoti pres searchScore. */
    suspend fun searchEvents(
        searchText: String,
        city: String? = null,
        eventType: EventType? = null
    ): List<ConcertEvent> {
        val hasSearchText = searchText.isNotEmpty()

        // - S textem: vsechny akce podle startDate ASC.
        // - Bez textu: jen budouci akce podle startDate ASC, limit 500.
        var query: Query = if (hasSearchText) {
            eventsCollection().orderBy("startDate", Query.Direction.ASCENDING)
        } else {
            eventsCollection()
                .whereGreaterThan("startDate", Timestamp(Date()))
                .orderBy("startDate", Query.Direction.ASCENDING)
        }
        if (eventType != null) {
            query = query.whereArrayContains("eventTypes", eventType.value)
        }

        val snapshot: QuerySnapshot = if (hasSearchText) {
            // Bez limitu
            query.get().await()
        } else {
            query.limit(500).get().await()
        }

        var events = snapshot.documents.mapNotNull { doc ->
            doc.data?.let { parseEvent(it) }
        }

        // Client-side filter mesta (pres normalizacni funkci).
        val cityNorm = city?.takeIf { it.isNotEmpty() }?.let { normalizeSearchText(it) }
        if (cityNorm != null) {
            events = events.filter { normalizeSearchText(it.venue.city).contains(cityNorm) }
        }

        // Text search se provadi client-side pres searchScore.
        return if (hasSearchText) {
            // searchScore filter: score == 0 ⇒ event by nebyl zobrazen.
            val scored = events
                .map { Pair(it, it.searchScore(searchText)) }
                .filter { it.second > 0 }
            // Sort by score desc, pak startDate asc.
            scored
                .sortedWith(
                    compareByDescending<Pair<ConcertEvent, Int>> { it.second }
                        .thenBy { it.first.startDate }
                )
                .map { it.first }
        } else {
            events
        }
    }

    // MARK: - Reactions

    /** Nastavi nebo zrusit reakci usera na event.
     * reaction == null -> odstrani reakci. */
    suspend fun setReaction(eventId: String, userId: String, reaction: ReactionType?) {
        try {
            val ref = eventsCollection().document(eventId)
            val value: Any = reaction?.value ?: FieldValue.delete()
            // Firestore path "reactions.<userId>"
            val updates = hashMapOf<String, Any>("reactions.$userId" to value)
            ref.update(updates).await()
        } catch (e: Exception) {
            if (reaction != null) {
                // Pri selhani update zkus set s merge
                val fresh = hashMapOf("reactions" to hashMapOf(userId to reaction.value))
                try {
                    eventsCollection().document(eventId).set(fresh, SetOptions.merge()).await()
                } catch (e: Exception) {
                    // Ticha chyba
                }
            }
        }
    }

} // class FirebaseManager
