/*
 * Wraps Firebase Auth, Firestore and Storage behind one process-wide instance that screens and
 * helpers share. Sign-in and registration write the uid into shared state flows, and an auth
 * listener keeps those flows in step with Firebase. Save methods flatten ConcertEvent and User
 * models into nested field maps in the events and users collections, and fetch methods run queries
 * and rebuild models through parseEvent and userFromMap. Those two parsers drop any document whose
 * required fields are missing or mistyped. Comments, reviews, viewers and sessions live in
 * subcollections under an event or user document, and attendance entries go to a separate
 * top-level collection. Nearly every Firestore call suspends on await, so callers run them from
 * coroutines.
 */
package app.firebase

import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.firebase.Firebase
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.auth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.firestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.storage
import com.lanroria.promusica.models.AlertSettings
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventChangeType
import com.lanroria.promusica.models.EventComment
import com.lanroria.promusica.models.EventHistoryEntry
import com.lanroria.promusica.models.EventPhoto
import com.lanroria.promusica.models.EventPhotosCollection
import com.lanroria.promusica.models.EventRating
import com.lanroria.promusica.models.EventReview
import com.lanroria.promusica.models.EventStatus
import com.lanroria.promusica.models.EventTrustFlags
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.EventVideo
import com.lanroria.promusica.models.EventVideosCollection
import com.lanroria.promusica.models.EventVisibility
import com.lanroria.promusica.models.NotificationSettings
import com.lanroria.promusica.models.ProgramItem
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.SocialLinks
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import com.lanroria.promusica.models.Venue
import com.lanroria.promusica.models.VerificationMethod
import com.lanroria.promusica.models.VerificationStatus
import com.lanroria.promusica.models.WatchdogDigestFrequency
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

// Firestore access for events, their comments and reviews, and users.
/**
 * Singleton; the private constructor means the only way to get one is instance() or getInstance().
 */
class FirebaseManager private constructor() {

    // Auth state
    private val _authInProgress = MutableStateFlow(false)
    /**
     * Read-only view over _authInProgress. The same flow is also exposed mutably below, so writes
     * through either name show up here.
     */
    val authInProgressView: StateFlow<Boolean> = _authInProgress.asStateFlow()

    // State
    @JvmField val authInProgress = _authInProgress
    /**
     * A second read-only view of the same flow. register writes through the public alias, while
     * the sign-in methods write _authInProgress directly, so both views see both kinds of write.
     */
    val authInProgressFlow = authInProgress.asStateFlow()
    val optionalStateFlow = MutableStateFlow<Any?>(null)

    /**
     * Holds the signed-in uid. The auth listener, both sign-in methods, register, deleteAccount
     * and setCurrentUserId all write to it.
     */
    private val _currentUserId = MutableStateFlow<String?>(null)
    /**
     * Exposes the mutable flow itself, so outside code can overwrite the uid. This is not the same
     * as the currentUserId() function further down, which reads Firebase Auth directly instead of
     * this flow.
     */
    @JvmField val currentUserId = _currentUserId
    /**
     * Private and exposed by no member. The auth listener clears it to null on sign-out.
     */
    private val _currentUser = MutableStateFlow<User?>(null)

    /** The signed-in Firebase user, null after sign-out; set by the auth listener. */
    val userFlow = MutableStateFlow<FirebaseUser?>(null)

    // Firebase instances
    val auth: FirebaseAuth = Firebase.auth
    /**
     * Default-app instances, taken once when the singleton is built. eventsCollection and
     * usersCollection build fresh references from firestore on each call.
     */
    val firestore: FirebaseFirestore = Firebase.firestore
    val storage: FirebaseStorage = Firebase.storage

    /**
     * The listener is registered once per process because construction only happens inside
     * instance() or getInstance().
     */
    init {
        // Listen to auth changes
        auth.addAuthStateListener { firebaseAuth ->
            val user = firebaseAuth.currentUser
            // Firebase calls the listener once right after registration and again on every sign-in
            // and sign-out. The uid flow therefore follows Auth even when no method of this class
            // started the change.
            _currentUserId.value = user?.uid
            userFlow.value = user
            // The signed-in branch does nothing. Only sign-out touches _currentUser.
            if (user != null) {
                // User is signed in
            } else {
                // User is signed out
                _currentUser.value = null
            }
        }
    }

    /**
     * The single instance and the two accessors that create it lazily.
     */
    companion object {
        @Volatile private var instance: FirebaseManager? = null

        /**
         * Double-checked locking: the common path reads the field without locking. The lock is
         * taken only while the field is still null, and the second null check inside it stops two
         * racing threads from both constructing.
         */
        fun instance(): FirebaseManager {
            return instance ?: synchronized(this) {
                instance ?: FirebaseManager().also { instance = it }
            }
        }

        /**
         * Same body and same field as instance(), so both accessors return the same object.
         */
        fun getInstance(): FirebaseManager {
            return instance ?: synchronized(this) {
                instance ?: FirebaseManager().also { instance = it }
            }
        }

        // Parses a user from its field map; returns null if a required field is missing
        @Suppress("UNCHECKED_CAST")
        private fun userFromMap(map: Map<String, Any>): User? {
            // Five fields are required: userId, displayName, a roles list, primaryRole and a
            // createdAt Timestamp. If any is missing or has another type the function returns
            // null, and callers' mapNotNull then skip that document.
            val userId = map["userId"] as? String ?: return null
            val displayName = map["displayName"] as? String ?: return null
            // The roles list may be empty; only its absence or a non-list value rejects the
            // document.
            val rolesStrings = map["roles"] as? List<*> ?: return null
            val primaryRoleString = map["primaryRole"] as? String ?: return null
            val createdAtTimestamp = map["createdAt"] as? com.google.firebase.Timestamp ?: return null

            // Handle roles as strings from Firestore
            val roles = rolesStrings.mapNotNull { roleString ->
                (roleString as? String)?.let { UserRole.fromString(it) }
            }
            // Entries of roles that are not strings are dropped. If nothing is left, the User
            // below gets listOf(primaryRole); for example, stored roles [] with a valid
            // primaryRole yields a one-element roles list.
            val primaryRole = UserRole.fromString(primaryRoleString)

            // The User is built from the required values first. The optional fields are attached
            // by the single copy at the end.
            val user = User(
                id = userId,
                email = map["email"] as? String,
                roles = roles.ifEmpty { listOf(primaryRole) },
                primaryRole = primaryRole,
                displayName = displayName,
                createdAt = createdAtTimestamp.toDate()
            )

            val bio = map["bio"] as? String
            val profileImageURL = map["profileImageURL"] as? String
            val websiteURL = map["websiteURL"] as? String
            // When the socialLinks map is absent, SocialLinks() supplies the model's defaults.
            // Inside the map, each missing or non-string link becomes null.
            val socialLinksMap = map["socialLinks"] as? Map<String, Any>
            val socialLinks = if (socialLinksMap != null) {
                SocialLinks(
                    instagram = socialLinksMap["instagram"] as? String,
                    facebook = socialLinksMap["facebook"] as? String,
                    youtube = socialLinksMap["youtube"] as? String,
                    spotify = socialLinksMap["spotify"] as? String
                )
            } else {
                SocialLinks()
            }
            val firstName = map["firstName"] as? String
            val lastName = map["lastName"] as? String
            val organizationName = map["organizationName"] as? String
            // instruments and genres stay null when the field is absent. The attendance and
            // challenge arrays below default to empty lists instead, and User keeps that
            // difference.
            val instruments = (map["instruments"] as? List<*>)?.mapNotNull { it as? String }
            val genres = (map["genres"] as? List<*>)?.mapNotNull { it as? String }
            // Accepted only as Long, the type the Firestore SDK returns for stored integers. A
            // value stored as a floating-point number therefore falls back to 0.
            val eventsCount = (map["eventsCount"] as? Long)?.toInt() ?: 0
            // When the field is absent, null is passed on, and VerificationStatus.fromString
            // decides the default.
            val verificationStatus = VerificationStatus.fromString(map["verificationStatus"] as? String)
            val verificationMethod = VerificationMethod.fromString(map["verificationMethod"] as? String)
            val verifiedAt = (map["verifiedAt"] as? com.google.firebase.Timestamp)?.toDate()
            // A missing or non-boolean isAdmin reads as false.
            val isAdmin = (map["isAdmin"] as? Boolean) ?: false

            // Notification settings deserialization
            val notifSettingsMap = map["notificationSettings"] as? Map<String, Any>
            // Each key has its own default, and several first try an alternative key. For example,
            // if newEventsEnabled is missing but newEvents is false, the result is false; if both
            // are missing, it is true. Numeric keys are read only as Long: reminderHoursBefore
            // defaults to 2, quietHoursStart to 22 and quietHoursEnd to 8. saveUserProfile writes
            // only the primary key names.
            val notificationSettings = if (notifSettingsMap != null) {
                NotificationSettings(
                    pushEnabled = notifSettingsMap["pushEnabled"] as? Boolean ?: true,
                    newEventsEnabled = notifSettingsMap["newEventsEnabled"] as? Boolean ?: notifSettingsMap["newEvents"] as? Boolean ?: true,
                    newEventsInMyCities = notifSettingsMap["newEventsInMyCities"] as? Boolean ?: true,
                    newEventsFromFollowed = notifSettingsMap["newEventsFromFollowed"] as? Boolean ?: true,
                    remindersEnabled = notifSettingsMap["remindersEnabled"] as? Boolean ?: notifSettingsMap["eventReminders"] as? Boolean ?: true,
                    reminderDayBefore = notifSettingsMap["reminderDayBefore"] as? Boolean ?: true,
                    reminderHoursBefore = (notifSettingsMap["reminderHoursBefore"] as? Long)?.toInt() ?: 2,
                    eventChangesEnabled = notifSettingsMap["eventChangesEnabled"] as? Boolean ?: true,
                    eventCancellations = notifSettingsMap["eventCancellations"] as? Boolean ?: true,
                    eventTimeChanges = notifSettingsMap["eventTimeChanges"] as? Boolean ?: true,
                    eventVenueChanges = notifSettingsMap["eventVenueChanges"] as? Boolean ?: true,
                    watchdogEnabled = notifSettingsMap["watchdogEnabled"] as? Boolean ?: notifSettingsMap["watchdogAlerts"] as? Boolean ?: true,
                    watchdogInstant = notifSettingsMap["watchdogInstant"] as? Boolean ?: false,
                    watchdogDigest = WatchdogDigestFrequency.fromString(notifSettingsMap["watchdogDigest"] as? String),
                    ratingRemindersEnabled = notifSettingsMap["ratingRemindersEnabled"] as? Boolean ?: true,
                    messagesEnabled = notifSettingsMap["messagesEnabled"] as? Boolean ?: notifSettingsMap["messages"] as? Boolean ?: true,
                    newsletterEnabled = notifSettingsMap["newsletterEnabled"] as? Boolean ?: notifSettingsMap["newsletter"] as? Boolean ?: false,
                    marketingEnabled = notifSettingsMap["marketingEnabled"] as? Boolean ?: false,
                    quietHoursEnabled = notifSettingsMap["quietHoursEnabled"] as? Boolean ?: false,
                    quietHoursStart = (notifSettingsMap["quietHoursStart"] as? Long)?.toInt() ?: 22,
                    quietHoursEnd = (notifSettingsMap["quietHoursEnd"] as? Long)?.toInt() ?: 8,
                    mentionsEnabled = notifSettingsMap["mentionsEnabled"] as? Boolean ?: true,
                    eventCommentsEnabled = notifSettingsMap["eventCommentsEnabled"] as? Boolean ?: true,
                    reactionsEnabled = notifSettingsMap["reactionsEnabled"] as? Boolean ?: true,
                    newFollowersEnabled = notifSettingsMap["newFollowersEnabled"] as? Boolean ?: true
                )
            } else {
                // With no stored map, the defaults of the NotificationSettings constructor apply
                // instead of the per-key defaults above.
                NotificationSettings()
            }

            // The stored key is watchdogSettings, but the model field is alertSettings. Stored
            // eventTypes become eventTypeRawValues, kept as raw strings. saveUserProfile writes
            // the same layout.
            val watchdogMap = map["watchdogSettings"] as? Map<String, Any>
            val watchdogSettings = if (watchdogMap != null) {
                AlertSettings(
                    favoriteArtists = (watchdogMap["favoriteArtists"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList(),
                    favoriteComposers = (watchdogMap["favoriteComposers"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList(),
                    favoriteCities = (watchdogMap["favoriteCities"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList(),
                    favoriteVenues = (watchdogMap["favoriteVenues"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList(),
                    eventTypeRawValues = (watchdogMap["eventTypes"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList()
                )
            } else {
                // Missing watchdog settings give the AlertSettings defaults.
                AlertSettings()
            }

            // Attendance arrays
            val attendingEventIDs = (map["attendingEventIDs"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList()
            // Missing attendance arrays become empty lists, and non-string entries are dropped.
            val attendedEventIDs = (map["attendedEventIDs"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList()
            val ratedEventIDs = (map["ratedEventIDs"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList()

            // Points and stamps
            val totalPoints = (map["totalPoints"] as? Number)?.toInt()
            // Read as any Number, so Long and Double values both convert. This differs from
            // eventsCount above, which accepts only Long. An absent value stays null rather than
            // 0.
            val stampsCount = (map["stampsCount"] as? Number)?.toInt()
            // Missing challenge list becomes empty.
            val completedWeeklyChallenges = (map["completedWeeklyChallenges"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList()

            // Followed artists IDs
            val followedArtistIDs = (map["followedArtistIDs"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList()

            // Video purchase and access fields
            val purchasedIDs = (map["purchasedVideoEventIDs"] as? List<*>)?.mapNotNull { it as? String }
            // Only logging. An empty stored list is non-null and takes the first branch; only a
            // missing or non-list value reaches the second.
            if (purchasedIDs != null) {
                android.util.Log.d("FirebaseManager", "Parsed purchasedVideoEventIDs: $purchasedIDs (raw: ${map["purchasedVideoEventIDs"]})")
            } else {
                android.util.Log.d("FirebaseManager", "purchasedVideoEventIDs is empty or null (raw: ${map["purchasedVideoEventIDs"]})")
            }
            // Defaults to false when absent.
            val hasFreeVideoAccess = map["hasFreeVideoAccess"] as? Boolean ?: false

            // App version tracking
            val lastAppVersion = map["lastAppVersion"] as? String
            // App version fields are optional strings and stay null when absent.
            val lastAppBuild = map["lastAppBuild"] as? String
            // lastSeenAt becomes a Date only when stored as a Timestamp.
            val lastSeenAt = (map["lastSeenAt"] as? com.google.firebase.Timestamp)?.toDate()
            val registeredFromPlatform = map["registeredFromPlatform"] as? String

            // Attaches every optional value in one copy. purchasedVideoEventIDs is the only list
            // here turned from null into an empty list at this point.
            return user.copy(
                bio = bio,
                profileImageURL = profileImageURL,
                websiteURL = websiteURL,
                socialLinks = socialLinks,
                firstName = firstName,
                lastName = lastName,
                organizationName = organizationName,
                instruments = instruments,
                genres = genres,
                eventsCount = eventsCount,
                verificationStatus = verificationStatus,
                verificationMethod = verificationMethod,
                verifiedAt = verifiedAt,
                isAdmin = isAdmin,
                notificationSettings = notificationSettings,
                alertSettings = watchdogSettings,
                attendingEventIDs = attendingEventIDs,
                attendedEventIDs = attendedEventIDs,
                ratedEventIDs = ratedEventIDs,
                totalPoints = totalPoints,
                stampsCount = stampsCount,
                completedWeeklyChallenges = completedWeeklyChallenges,
                followedArtistIDs = followedArtistIDs,
                purchasedVideoEventIDs = purchasedIDs ?: emptyList(),
                hasFreeVideoAccess = hasFreeVideoAccess,
                lastAppVersion = lastAppVersion,
                lastAppBuild = lastAppBuild,
                lastSeenAt = lastSeenAt,
                registeredFromPlatform = registeredFromPlatform
            )
        }

        /**
         * Strips combining diacritical marks from search text and lowercases it.
         */
        fun normalizeSearchText(text: String): String {
            // NFD decomposition splits accented letters into a base letter plus combining marks,
            // and \p{Mn}+ removes those marks. Kotlin's lowercase() is locale-independent. For
            // example, "Říjnový Koncert" becomes "rijnovy koncert". Search and name matching
            // compare strings only after both sides pass through this function.
            return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD)
                .replace("\\p{Mn}+".toRegex(), "")
                .lowercase()
        }
    }

    /**
     * Returns null unless eventId, creatorID, title, a startDate Timestamp and a venue map holding
     * name, address, city and country are all present as the right types. Every other field is
     * optional and is attached by its own copy, so a bad optional value is skipped rather than
     * rejecting the event.
     */
    fun parseEvent(data: Map<*, *>): ConcertEvent? {
        val eventId = data["eventId"] as? String ?: return null
        val creatorId = data["creatorID"] as? String ?: return null
        val title = data["title"] as? String ?: return null
        val startTimestamp = data["startDate"] as? Timestamp ?: return null
        val venueData = data["venue"] as? Map<*, *> ?: return null

        val venueName = venueData["name"] as? String ?: return null
        val address = venueData["address"] as? String ?: return null
        val city = venueData["city"] as? String ?: return null
        val country = venueData["country"] as? String ?: return null

        // Parse eventTypes array with fallback to the single eventType string
        val eventTypes: List<EventType> = run {
            // A stored eventTypes list wins, and entries that are not strings are skipped. Without
            // the list, the single eventType string is used. If either path yields nothing,
            // ORCHESTRAL is used; for example, eventTypes [] or no type fields at all both give
            // [ORCHESTRAL].
            val eventTypesList = data["eventTypes"] as? List<*>
            if (eventTypesList != null) {
                eventTypesList.mapNotNull { (it as? String)?.let { s -> EventType.fromString(s) } }
            } else {
                // Fallback to the single eventType field
                val legacyEventType = data["eventType"] as? String
                // A missing or unconvertible legacy value gives an empty list, which the ifEmpty
                // below replaces.
                legacyEventType?.let { EventType.fromString(it) }?.let { listOf(it) } ?: emptyList()
            }
        }.ifEmpty { listOf(EventType.ORCHESTRAL) }

        // Venue coordinates are kept only when both are present and not both zero
        val rawLatitude = venueData["latitude"]
        val rawLongitude = venueData["longitude"]
        var venueLatitude: Double? = null
        var venueLongitude: Double? = null
        // Both keys must be present, and a non-numeric value counts as 0.0. The pair (0, 0) is
        // treated as no location, which matches saveEvent writing 0.0 for null coordinates; a
        // round trip therefore keeps null. For example, (50.08, "x") is kept as (50.08, 0.0).
        if (rawLatitude != null && rawLongitude != null) {
            val latitude = (rawLatitude as? Number)?.toDouble() ?: 0.0
            val longitude = (rawLongitude as? Number)?.toDouble() ?: 0.0
            if (latitude != 0.0 || longitude != 0.0) {
                venueLatitude = latitude
                venueLongitude = longitude
            }
        }

        // A missing venueId gets a fresh random UUID, so parsing the same data twice gives two
        // different venue ids.
        val venue = Venue(
            id = venueData["venueId"] as? String ?: UUID.randomUUID().toString(),
            name = venueName,
            address = address,
            city = city,
            country = country,
            postalCode = venueData["postalCode"] as? String,
            latitude = venueLatitude,
            longitude = venueLongitude
        )

        // Starts from the required values only. Each optional field below produces a new copy, and
        // the final copy is returned.
        var event = ConcertEvent(
            id = eventId,
            creatorID = creatorId,
            title = title,
            eventTypes = eventTypes,
            startDate = startTimestamp.toDate(),
            venue = venue
        )

        // endDate is set only when stored as a Timestamp.
        val endTimestamp = data["endDate"] as? Timestamp
        if (endTimestamp != null) {
            event = event.copy(endDate = endTimestamp.toDate())
        }

        val description = data["description"] as? String
        if (description != null) {
            event = event.copy(description = description)
        }

        val imageURL = data["imageURL"] as? String
        if (imageURL != null) {
            event = event.copy(imageURL = imageURL)
        }

        // Crop offsets accept any Number and are stored as Double.
        val imageCropX = data["imageCropX"] as? Number
        if (imageCropX != null) {
            event = event.copy(imageCropX = (imageCropX).toDouble())
        }

        val imageCropY = data["imageCropY"] as? Number
        if (imageCropY != null) {
            event = event.copy(imageCropY = (imageCropY).toDouble())
        }

        // The video URL is also logged on every parse that finds one.
        val videoURL = data["videoURL"] as? String
        if (videoURL != null) {
            event = event.copy(videoURL = videoURL)
            Log.d("FirebaseManager", "Načteno videoURL pro '${event.title}': $videoURL")
        }

        val videoStatus = data["videoStatus"] as? String
        if (videoStatus != null) {
            event = event.copy(videoStatus = videoStatus)
        }

        // Performer names and IDs drop entries that are not strings. A missing list keeps the
        // model's default.
        val performerNamesList = data["performerNames"] as? List<*>
        if (performerNamesList != null) {
            event = event.copy(performerNames = performerNamesList.mapNotNull { it as? String })
        }

        val performerIdsList = data["performerIDs"] as? List<*>
        if (performerIdsList != null) {
            event = event.copy(performerIDs = performerIdsList.mapNotNull { it as? String })
        }

        // hasFreeTickets and ticketURL are copied only when present with the right type. saveEvent
        // writes "" for a null ticketURL, and that string is read back here as non-null.
        val hasFreeTickets = data["hasFreeTickets"] as? Boolean
        if (hasFreeTickets != null) {
            event = event.copy(hasFreeTickets = hasFreeTickets)
        }

        val ticketURL = data["ticketURL"] as? String
        if (ticketURL != null) {
            event = event.copy(ticketURL = ticketURL)
        }

        val priceValue = data["price"] as? Double
        if (priceValue != null) {
            event = event.copy(price = priceValue)
        }

        val currency = data["currency"] as? String
        if (currency != null) {
            event = event.copy(currency = currency)
        }

        // Program entries that are not maps or lack composer or title are skipped. The result is
        // then sorted by orderIndex.
        val programItemsList = data["programItems"] as? List<*>
        if (programItemsList != null) {
            // Sort program items by orderIndex
            val items = programItemsList.mapIndexedNotNull { index, item ->
                val itemMap = item as? Map<*, *> ?: return@mapIndexedNotNull null
                val composer = itemMap["composer"] as? String ?: return@mapIndexedNotNull null
                val itemTitle = itemMap["title"] as? String ?: return@mapIndexedNotNull null
                val rawIndex = itemMap["orderIndex"] as? Number
                // The fallback index is the entry's position in the stored list, counting skipped
                // entries. For example, entries stored with orderIndex 3 and none give indices 3
                // and 1, so after sorting the second entry comes first.
                val orderIndex = if (rawIndex != null) rawIndex.toInt() else index
                // A missing itemId gets a random UUID. duration accepts any Number and is null
                // when absent; saveEvent writes 0 for null, which reads back as 0, not null.
                ProgramItem(
                    id = itemMap["itemId"] as? String ?: UUID.randomUUID().toString(),
                    composer = composer,
                    title = itemTitle,
                    orderIndex = orderIndex,
                    duration = (itemMap["duration"] as? Number)?.toLong()
                )
            }.sortedBy { it.orderIndex }
            event = event.copy(programItems = items)
        }

        // Parse timestamps
        // Priority for lastUpdated: lastUpdated Timestamp > createdAt Timestamp
        val firestoreCreatedAt = data["createdAt"] as? Timestamp
        // createdAt is copied only when stored as a Timestamp.
        if (firestoreCreatedAt != null) {
            event = event.copy(createdAt = firestoreCreatedAt.toDate())
        }

        // updatedAt prefers lastUpdated, then createdAt, and otherwise stays at the ConcertEvent
        // default. saveEvent sets lastUpdated to the client's current time on every save.
        val firestoreLastUpdated = data["lastUpdated"] as? Timestamp
        if (firestoreLastUpdated != null) {
            event = event.copy(updatedAt = firestoreLastUpdated.toDate())
        } else {
            // If no lastUpdated Timestamp exists, use createdAt Timestamp if available
            val createdAtForUpdate = data["createdAt"] as? Timestamp
            if (createdAtForUpdate != null) {
                event = event.copy(updatedAt = createdAtForUpdate.toDate())
            }
        }

        // Trust flags
        val trustFlagsMap = data["trustFlags"] as? Map<*, *>
        // reportCount is accepted only as Long and weightedReportScore only as Double; other types
        // fall back to 0. Without a trustFlags map the model defaults stay.
        if (trustFlagsMap != null) {
            val trustFlags = EventTrustFlags(
                isCreatorVerified = trustFlagsMap["isCreatorVerified"] as? Boolean ?: false,
                isVenueVerified = trustFlagsMap["isVenueVerified"] as? Boolean ?: false,
                hasReports = trustFlagsMap["hasReports"] as? Boolean ?: false,
                reportCount = (trustFlagsMap["reportCount"] as? Long)?.toInt() ?: 0,
                weightedReportScore = trustFlagsMap["weightedReportScore"] as? Double ?: 0.0,
                requiresReview = trustFlagsMap["requiresReview"] as? Boolean ?: false
            )
            event = event.copy(trustFlags = trustFlags)
        }

        // Rating
        val ratingMap = data["rating"] as? Map<*, *>
        // Only ratings entries with a String key and a Long value are kept. saveEvent writes only
        // averageRating and ratingsCount, and because it uses a merge write, the nested keys it
        // does not write keep their stored values.
        if (ratingMap != null) {
            val ratingsMap = ratingMap["ratings"] as? Map<*, *>
            val ratings = mutableMapOf<String, Int>()
            if (ratingsMap != null) {
                ratings.putAll(ratingsMap.entries.mapNotNull { (k, v) ->
                    if (k is String && v is Long) k to v.toInt() else null
                }.toMap())
            }

            // Embedded reviews are keyed userID with a capital ID and need userName and a Long
            // rating. This differs from the reviews subcollection, which saveReview and
            // fetchReviews key as userId. A missing createdAt becomes the current time.
            val reviewsList = ratingMap["reviews"] as? List<Map<*, *>> ?: emptyList()
            val reviews = reviewsList.mapNotNull { reviewMap ->
                val userId = reviewMap["userID"] as? String ?: return@mapNotNull null
                val userName = reviewMap["userName"] as? String ?: return@mapNotNull null
                val rating = (reviewMap["rating"] as? Long)?.toInt() ?: return@mapNotNull null
                EventReview(
                    userID = userId,
                    userName = userName,
                    rating = rating,
                    comment = reviewMap["comment"] as? String,
                    createdAt = (reviewMap["createdAt"] as? Timestamp)?.toDate() ?: Date(),
                )
            }.toMutableList()

            // averageRating is accepted only as Double and ratingsCount only as Long; anything
            // else falls back to 0.
            val eventRating = EventRating(
                ratings = ratings,
                averageRating = ratingMap["averageRating"] as? Double ?: 0.0,
                ratingsCount = (ratingMap["ratingsCount"] as? Long)?.toInt() ?: 0,
                reviews = reviews
            )
            event = event.copy(rating = eventRating)
        }

        // Event photos
        val photosList = data["eventPhotos"] as? List<Map<*, *>> ?: emptyList()
        // The photo collection is set on every parse, empty when absent. Entries lacking any of
        // the five required strings are dropped, and isApproved defaults to true.
        val photos = photosList.mapNotNull { photoMap ->
            val id = photoMap["id"] as? String ?: return@mapNotNull null
            val eventID = photoMap["eventID"] as? String ?: return@mapNotNull null
            val userID = photoMap["userID"] as? String ?: return@mapNotNull null
            val userName = photoMap["userName"] as? String ?: return@mapNotNull null
            val imageURL = photoMap["imageURL"] as? String ?: return@mapNotNull null
            EventPhoto(
                id = id,
                eventID = eventID,
                userID = userID,
                userName = userName,
                imageURL = imageURL,
                createdAt = (photoMap["createdAt"] as? Timestamp)?.toDate() ?: Date(),
                isApproved = photoMap["isApproved"] as? Boolean ?: true
            )
        }.toMutableList()
        event = event.copy(eventPhotos = EventPhotosCollection(photos = photos))

        // Event videos
        val videosList = data["eventVideos"] as? List<Map<*, *>> ?: emptyList()
        // Videos follow the same rules as photos. A missing duration becomes 0.0 and a missing
        // status becomes "ready".
        val videos = videosList.mapNotNull { videoMap ->
            val id = videoMap["id"] as? String ?: return@mapNotNull null
            val eventID = videoMap["eventID"] as? String ?: return@mapNotNull null
            val userID = videoMap["userID"] as? String ?: return@mapNotNull null
            val userName = videoMap["userName"] as? String ?: return@mapNotNull null
            val videoURL = videoMap["videoURL"] as? String ?: return@mapNotNull null
            EventVideo(
                id = id,
                eventID = eventID,
                userID = userID,
                userName = userName,
                videoURL = videoURL,
                createdAt = (videoMap["createdAt"] as? Timestamp)?.toDate() ?: Date(),
                duration = (videoMap["duration"] as? Number)?.toDouble() ?: 0.0,
                status = videoMap["status"] as? String ?: "ready",
                isApproved = videoMap["isApproved"] as? Boolean ?: true
            )
        }.toMutableList()
        event = event.copy(eventVideos = EventVideosCollection(videos = videos))

        // Visibility changes only when stored. Otherwise the ConcertEvent default stays.
        val visibilityString = data["visibility"] as? String
        if (visibilityString != null) {
            event = event.copy(visibility = EventVisibility.fromString(visibilityString))
        }

        // Status, cancellation and change history (cancel / restore); an absent history keeps the
        // creation entry that ConcertEvent adds.
        event = event.copy(status = EventStatus.fromString(data["status"] as? String), cancelledAt = (data["cancelledAt"] as? Timestamp)?.toDate())
        // Entries of history that are not maps are dropped. Each kept entry gets a random id, the
        // current time, or "" for changedBy when that value is missing.
        val historyMaps = (data["history"] as? List<*>)?.mapNotNull { it as? Map<*, *> }.orEmpty()
        if (historyMaps.isNotEmpty()) {
            event = event.copy(history = historyMaps.map { h ->
                EventHistoryEntry(
                    id = h["id"] as? String ?: UUID.randomUUID().toString(),
                    changeType = EventChangeType.fromString(h["changeType"] as? String),
                    changeDate = (h["changeDate"] as? Timestamp)?.toDate() ?: Date(),
                    previousValue = h["previousValue"] as? String,
                    newValue = h["newValue"] as? String,
                    changedBy = h["changedBy"] as? String ?: "",
                    reason = h["reason"] as? String
                )
            }.toMutableList())
        }

        // Parse coCreatorIDs array
        val coCreatorIDsList = data["coCreatorIDs"] as? List<*>
        // Non-string co-creator ids are dropped. A missing array keeps the model's default.
        if (coCreatorIDsList != null) {
            val coCreatorIDs = coCreatorIDsList.mapNotNull { it as? String }
            event = event.copy(coCreatorIDs = coCreatorIDs)
        }

        // Creation metadata
        val createdPlatform = data["createdWithPlatform"] as? String
        // Creation platform and app version are copied only when present as strings.
        if (createdPlatform != null) {
            event = event.copy(createdWithPlatform = createdPlatform)
        }

        // Creation app version
        val createdAppVersion = data["createdWithAppVersion"] as? String
        if (createdAppVersion != null) {
            event = event.copy(createdWithAppVersion = createdAppVersion)
        }

        // The event carries every optional field that parsed, and model defaults for the rest.
        return event
    }

    // MARK: - Rating

    /**
     * Prepocita prumerne hodnoceni a pocet hodnoceni z kolekce reviews daneho eventu
     */
    suspend fun recalculateRating(eventId: String) {
        // Reads the whole reviews subcollection with no limit. Only ratings stored as Long count.
        // For example, ratings 5, 4 and 4 give average 13/3 ≈ 4.33 and count 3; no reviews give
        // 0.0 and 0.
        val snapshot = eventsCollection().document(eventId).collection("reviews").get().await()
        // Berou se jen recenze, jejichz "rating" je ulozen jako Long
        val ratings = snapshot.documents.mapNotNull { (it.data?.get("rating") as? Long)?.toInt() }
        val count = ratings.size
        val average = if (count > 0) ratings.sum().toDouble() / count else 0.0

        // The dotted paths replace just these two nested fields and keep the rest of the rating
        // map. Firestore update fails if the event document does not exist.
        eventsCollection()
            .document(eventId)
            .update(
                mapOf(
                    "rating.averageRating" to average,
                    "rating.ratingsCount" to count
                )
            )
            .await()

        Log.d("FirebaseManager", "Rating p\u0159epo\u010d\u00edt\u00e1n pro events/$eventId: avg=$average, count=$count")
    }

    // MARK: - Authentication

    /**
     * Registrace noveho uzivatele emailem
     */
    suspend fun register(email: String, password: String): String {
        // The email is trimmed and lowercased before the account is created. resetPassword and
        // signInWithEmail apply the same step, so all three use the same form.
        val cleanedEmail = email.trim().lowercase()

        val result = auth.createUserWithEmailAndPassword(cleanedEmail, password).await()
        // If Firebase returns no user, the InvalidCredentials instance is thrown before any state
        // changes.
        val userId = result.user?.uid ?: throw InvalidCredentials.instance

        // Odesli emailovou verifikaci (neblokuje registraci i kdyz selze)
        try {
            // A failed verification email is only logged, so the uid is still returned.
            result.user?.sendEmailVerification()?.await()
        } catch (e: Exception) {
            android.util.Log.w("FirebaseManager", "Failed to send verification email (non-blocking)", e)
        }

        // Written through the public aliases, which are the same flow objects the sign-in methods
        // set through the private names.
        authInProgress.value = true
        currentUserId.value = userId

        android.util.Log.d("FirebaseManager", "Registrovan novy uzivatel: $userId")
        return userId
    }

    /**
     * Reset hesla — odesle email s odkazem pro zmenu
     */
    suspend fun resetPassword(email: String) {
        // Uses the same trim-and-lowercase step as register, so the address matches the stored
        // account. Firebase errors propagate to the caller.
        val cleanedEmail = email.trim().lowercase()
        auth.sendPasswordResetEmail(cleanedEmail).await()
        android.util.Log.d("FirebaseManager", "Email pro reset hesla odeslan na $cleanedEmail")
    }

    // MARK: - Events (Firestore)

    /**
     * Uloz koncertni akci do Firestore
     */
    suspend fun saveEvent(event: ConcertEvent) {
        // The NotSignedIn instance is thrown before anything is built or written when no user is
        // signed in.
        if (auth.currentUser == null) {
            throw NotSignedIn.instance
        }

        // Enum hodnoty se prevadi na String hodnotu
        val eventData = mutableMapOf<String, Any?>(
            "eventId" to event.id,
            "creatorID" to event.creatorID,
            "title" to event.title,
            "eventTypes" to event.eventTypes.map { it.value }, // String misto enum
            "startDate" to Timestamp(event.startDate),
            "performerNames" to event.performerNames,
            "performerIDs" to event.performerIDs,
            "hasFreeTickets" to event.hasFreeTickets,
            "ticketURL" to (event.ticketURL ?: ""),
            "createdAt" to Timestamp(event.createdAt),
            "lastUpdated" to Timestamp(Date())
        ).apply {
            // These optional fields are added only when non-null. Because of the merge write
            // below, a value already stored stays in place when the model field is null.
            event.endDate?.let { put("endDate", Timestamp(it)) }
            event.description?.let { put("description", it) }
            event.imageURL?.let { put("imageURL", it) }
            event.imageCropX?.let { put("imageCropX", it.toDouble()) }
            event.imageCropY?.let { put("imageCropY", it.toDouble()) }
            // Delete videoURL field if empty/null
            val videoUrl = event.videoURL
            // Unlike the optional fields above, an empty or null video URL sends the delete
            // sentinel, so the merge removes any stored videoURL.
            if (!videoUrl.isNullOrEmpty()) {
                put("videoURL", videoUrl)
                android.util.Log.d("FirebaseManager", "Ukl\u00e1d\u00e1m videoURL: $videoUrl")
            } else {
                // Explicitly delete the field if event has no video
                put("videoURL", com.google.firebase.firestore.FieldValue.delete())
            }
            // Delete videoStatus field if empty/null
            val videoStatus = event.videoStatus
            // videoStatus follows the same rule: empty or null removes the stored field.
            if (!videoStatus.isNullOrEmpty()) {
                put("videoStatus", videoStatus)
            } else {
                // Explicitly delete the field if there's no video status
                put("videoStatus", com.google.firebase.firestore.FieldValue.delete())
            }
            // price is written as Double, the only type parseEvent reads back.
            event.price?.let { put("price", it.toDouble()) }
            event.currency?.let { put("currency", it) }
        }

        // Venue - nested object
        val venue = event.venue
        // A null postalCode is stored as "", and null coordinates as 0.0. parseEvent turns a (0,
        // 0) pair back into null.
        val venueData = mapOf(
            "venueId" to venue.id,
            "name" to venue.name,
            "address" to venue.address,
            "city" to venue.city,
            "country" to venue.country,
            "postalCode" to (venue.postalCode ?: ""),
            "latitude" to (venue.latitude ?: 0.0),
            "longitude" to (venue.longitude ?: 0.0)
        )
        eventData["venue"] = venueData

        // Program items
        val programItems = event.programItems.map { item ->
            mapOf(
                "itemId" to item.id,
                "composer" to item.composer,
                "title" to item.title,
                "duration" to (item.duration ?: 0L),
                "orderIndex" to item.orderIndex
            )
        }
        // The whole programItems array is replaced on every save, and a null duration is written
        // as 0.
        eventData["programItems"] = programItems

        // Rating
        val rating = event.rating
        // Only the summary values are written. Merge keeps the stored nested ratings and reviews,
        // and recalculateRating maintains these two values from the reviews subcollection.
        val ratingData = mapOf(
            "averageRating" to rating.averageRating,
            "ratingsCount" to rating.ratingsCount
        )
        eventData["rating"] = ratingData

        // Event photos
        val eventPhotosData = event.eventPhotos.photos.map { photo ->
            mapOf<String, Any>(
                "id" to photo.id,
                "eventID" to photo.eventID,
                "userID" to photo.userID,
                "userName" to photo.userName,
                "imageURL" to photo.imageURL,
                "createdAt" to Timestamp(photo.createdAt),
                "isApproved" to photo.isApproved
            )
        }
        // The photo and video arrays are rewritten in full from the model on every save.
        eventData["eventPhotos"] = eventPhotosData

        // Event videos
        val eventVideosData = event.eventVideos.videos.map { video ->
            mapOf<String, Any>(
                "id" to video.id,
                "eventID" to video.eventID,
                "userID" to video.userID,
                "userName" to video.userName,
                "videoURL" to video.videoURL,
                "duration" to video.duration,
                "createdAt" to Timestamp(video.createdAt),
                "status" to video.status,
                "isApproved" to video.isApproved
            )
        }
        eventData["eventVideos"] = eventVideosData

        // Trust flags
        val trustFlags = event.trustFlags
        // Trust flags are written as a nested map with the same keys parseEvent reads.
        val trustFlagsData = mapOf<String, Any>(
            "isCreatorVerified" to trustFlags.isCreatorVerified,
            "isVenueVerified" to trustFlags.isVenueVerified,
            "hasReports" to trustFlags.hasReports,
            "reportCount" to trustFlags.reportCount,
            "weightedReportScore" to trustFlags.weightedReportScore,
            "requiresReview" to trustFlags.requiresReview
        )
        eventData["trustFlags"] = trustFlagsData

        // Visibility
        eventData["visibility"] = event.visibility.value

        // Status, cancellation and change history
        eventData["status"] = event.status.value
        // A null cancelledAt sends the delete sentinel, so restoring a cancelled event removes the
        // stored timestamp.
        eventData["cancelledAt"] = event.cancelledAt?.let { Timestamp(it) } ?: FieldValue.delete()
        // Each history entry is a map with the enum turned into its string value. previousValue,
        // newValue and reason may be null inside it.
        eventData["history"] = event.history.map {
            mapOf("id" to it.id, "changeType" to it.changeType.value, "changeDate" to Timestamp(it.changeDate),
                "previousValue" to it.previousValue, "newValue" to it.newValue, "changedBy" to it.changedBy, "reason" to it.reason)
        }

        // Co-creators: save as array field
        eventData["coCreatorIDs"] = event.coCreatorIDs

        // Platform and version metadata (only if present)
        event.createdWithPlatform?.let { eventData["createdWithPlatform"] = it }
        // Platform and app version are written only when set, so merge keeps the stored values
        // otherwise.
        event.createdWithAppVersion?.let { eventData["createdWithAppVersion"] = it }

        android.util.Log.d("FirebaseManager", "Ukladam event '${event.title}' s ${event.programItems.size} polozkami programu")

        // The document id is event.id, which is also stored as eventId. fetchEventsByIds queries
        // that field, not the document id.
        eventsCollection()
            .document(event.id)
            .set(eventData, SetOptions.merge())
            .await()

        android.util.Log.d("FirebaseManager", "Event ${event.title} ulozen do Firestore")
    }

    /** Uloz profil uzivatele do Firestore */
    suspend fun saveUserProfile(user: User) {
        // The Auth uid is taken from the session, not from user.id. Documents are keyed by user.id
        // but matched to Auth through authUserId by findUserByAuthId, fetchFollowableProfiles and
        // deleteAccount.
        val authUserId = getCurrentUserId() ?: throw NotSignedIn.instance
        // Null strings for email, bio and the URLs are stored as "". userFromMap then reads them
        // back as empty, non-null strings.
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
        // These fields are written only when non-null. Merge leaves stored values in place when
        // they are null in the model.
        user.firstName?.let { data["firstName"] = it }
        user.lastName?.let { data["lastName"] = it }
        user.organizationName?.let { data["organizationName"] = it }
        user.instruments?.let { data["instruments"] = it }
        user.genres?.let { data["genres"] = it }

        // UserNotificationSettings
        val ns = user.notificationSettings
        // Written under the primary key names only, which userFromMap reads before any alternative
        // name.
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
            "eventCommentsEnabled" to ns.eventCommentsEnabled,
            "reactionsEnabled" to ns.reactionsEnabled,
            "newFollowersEnabled" to ns.newFollowersEnabled
        )

        // WatchdogSettings
        val wd = user.alertSettings
        // Stored under watchdogSettings, the path that countFollowers and fetchFollowerCount query
        // as watchdogSettings.favoriteArtists.
        data["watchdogSettings"] = mapOf(
            "favoriteArtists" to wd.favoriteArtists,
            "favoriteComposers" to wd.favoriteComposers,
            "favoriteCities" to wd.favoriteCities,
            "favoriteVenues" to wd.favoriteVenues,
            "eventTypes" to wd.eventTypeRawValues
        )

        // The attendance arrays are replaced as a whole. fetchAttendingUsers queries
        // attendingEventIDs with array-contains.
        data["attendingEventIDs"] = user.attendingEventIDs
        data["attendedEventIDs"] = user.attendedEventIDs
        data["ratedEventIDs"] = user.ratedEventIDs
        data["completedWeeklyChallenges"] = user.completedWeeklyChallenges

        // Replaced as a whole; fetchFollowerCount counts users whose followedArtistIDs contains an
        // account's uid.
        data["followedArtistIDs"] = user.followedArtistIDs

        // Video access
        data["purchasedVideoEventIDs"] = user.purchasedVideoEventIDs
        // Video purchase fields are written on every save, including an empty list.
        data["hasFreeVideoAccess"] = user.hasFreeVideoAccess

        // Version and platform fields are written only when set.
        user.lastAppVersion?.let { data["lastAppVersion"] = it }
        user.lastAppBuild?.let { data["lastAppBuild"] = it }
        user.lastSeenAt?.let { data["lastSeenAt"] = Timestamp(it) }
        user.registeredFromPlatform?.let { data["registeredFromPlatform"] = it }

        // Merge write to the document named by user.id, so fields this map leaves out keep their
        // stored values.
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
        // The search text picks the query. With text, every event is read in ascending startDate
        // order with no limit. Without text, only events starting after now are read, capped at
        // 500.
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
        // The type filter runs on the server, matching the stored string value in the eventTypes
        // array.
        if (eventType != null) {
            query = query.whereArrayContains("eventTypes", eventType.value)
        }

        val snapshot: QuerySnapshot = if (hasSearchText) {
            // Bez limitu
            query.get().await()
        } else {
            query.limit(500).get().await()
        }

        // Documents that parseEvent rejects are left out.
        var events = snapshot.documents.mapNotNull { doc ->
            doc.data?.let { parseEvent(it) }
        }

        // Client-side filter mesta (pres normalizacni funkci).
        val cityNorm = city?.takeIf { it.isNotEmpty() }?.let { normalizeSearchText(it) }
        // The city filter matches substrings after normalization. For example, a city argument
        // "brno" keeps a venue city "Brno-Bystrc". An empty or null city applies no filter.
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
                .sortedWith(app.player.SortComparator(14).apply { argument = SortComparator(21) })
                .map { it.first }
        } else {
            // Without text, the events keep the query's ascending startDate order. With text,
            // events scoring 0 in searchScore are removed before the comparator sorts the rest.
            events
        }
    }

    // MARK: - Reactions

    /** Nastavi nebo zrusit reakci usera na event.
     * reaction == null -> odstrani reakci. */
    suspend fun setReaction(eventId: String, userId: String, reaction: ReactionType?) {
        // The dotted path updates one entry of the reactions map and leaves the other users'
        // reactions untouched.
        try {
            val ref = eventsCollection().document(eventId)
            // A null reaction sends the delete sentinel, which removes this user's key.
            val value: Any = reaction?.value ?: FieldValue.delete()
            // Firestore path "reactions.<userId>"
            val updates = hashMapOf<String, Any>("reactions.$userId" to value)
            // Firestore update fails when the event document does not exist, and any such failure
            // moves to the fallback.
            ref.update(updates).await()
        } catch (e: Exception) {
            // The fallback runs only when setting a reaction. A merge set then writes a one-entry
            // reactions map and creates the document if needed. A failed removal is dropped.
            if (reaction != null) {
                // Pri selhani update zkus set s merge
                val fresh = hashMapOf("reactions" to hashMapOf(userId to reaction.value))
                // Errors from the fallback are swallowed too, so setReaction does not throw to its
                // caller.
                try {
                    eventsCollection().document(eventId).set(fresh, SetOptions.merge()).await()
                } catch (e: Exception) {
                    // Ticha chyba
                }
            }
        }
    }

    // --- Prihlaseni a registrace ---
    suspend fun signInWithEmail(email: String, password: String): String {
        // Uses the same email normalization as register. Wrong credentials surface as the
        // exception thrown by Firebase Auth.
        val normalizedEmail = email.trim().lowercase()
        val result = auth.signInWithEmailAndPassword(normalizedEmail, password).await()
        val uid = result.user?.uid ?: throw InvalidCredentials.instance

        // Sets the flows at once, without waiting for the auth listener, which later writes the
        // same uid.
        _authInProgress.value = true
        _currentUserId.value = uid
        Log.d("FirebaseManager", "Prihlasen uzivatel: $uid")
        return uid
    }

    /**
     * Prihlaseni pres Google ID token.
     * Vraci uid, e-mail a zobrazovane jmeno uzivatele.
     */
    suspend fun signInWithGoogle(idToken: String): Triple<String, String?, String?> {
        // Builds the credential from the ID token alone; the access token is passed as null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)

        val result = auth.signInWithCredential(credential).await()
        val uid = result.user?.uid ?: throw InvalidCredentials.instance

        _authInProgress.value = true
        _currentUserId.value = uid
        Log.d("FirebaseManager", "Sign in with Google uspesny: $uid")
        // The uid is always present here, but email and display name may be null when the Google
        // account gives none.
        return Triple(
            first  = uid,
            second = result.user?.email,
            third  = result.user?.displayName
        )
    }

    // --- Aktivita a recenze udalosti ---
    suspend fun trackEventView(eventId: String, userId: String, displayName: String?) {
        // One viewer document per user. Merge with increment(1) adds one per view, and the first
        // view creates the document with viewCount 1. lastViewedAt uses server time.
        try {
            val data = hashMapOf(
                "lastViewedAt" to FieldValue.serverTimestamp(),
                "viewCount"    to FieldValue.increment(1),
                "displayName"  to (displayName ?: ""),
                "platform"     to "Android"
            )
            // A failure is only logged, so tracking a view cannot break the caller.
            eventsCollection().document(eventId)
                .collection("viewers").document(userId)
                .set(data, SetOptions.merge()).await()
        } catch (e: Exception) { Log.w("FirebaseManager", "Failed to track event view", e) }
    }

    // --- Nahrani profiloveho obrazku do Firebase Storage ---
    suspend fun uploadProfileImage(imageData: ByteArray): String {
        // The path depends only on the Auth uid, so a new upload overwrites the previous image.
        // deleteAccount deletes this same path.
        val uid = getCurrentUserId() ?: throw NotSignedIn.instance
        val ref = storage.reference.child("profile_images/$uid.jpg")

        ref.putBytes(imageData).await()
        val url = ref.downloadUrl.await()
        Log.d("FirebaseManager", "Profilovy obrazek nahran: $url")
        // Returns the download URL as a string, after the upload and the URL lookup have both
        // finished.
        return url.toString()
    }

    // --- Odeslani komentare k udalosti ---
    suspend fun addComment(eventId: String, comment: EventComment) {
        val data = hashMapOf(
            "userId"        to comment.userId,
            "userName"      to comment.userName,
            "userImageURL"  to comment.userImageURL,
            "text"          to comment.text,
            "createdAt"     to Timestamp(comment.createdAt)
        )
        eventsCollection().document(eventId)
            .collection("comments").add(data).await()
    }

    /** Posts [text] as [user]'s comment on [event], then reloads the event's comments into [comments]. */
    suspend fun respondToSkillUp(user: User, event: ConcertEvent, text: String, @Suppress("UNUSED_PARAMETER") isReply: Boolean, comments: MutableState<Any?>) {
        // isReply is ignored and a missing profile image becomes "". If adding or reloading fails,
        // the exception propagates and comments keeps its old value.
        addComment(event.id, EventComment(userId = user.id, userName = user.displayName, userImageURL = user.profileImageURL ?: "", text = text))
        comments.value = fetchComments(event.id)
    }

    // --- Uložení / aktualizace recenze ---
    // Jeden záznam na uživatele a událost, dohledaný podle userId.
    suspend fun saveReview(
        eventId      : String,
        userId       : String,
        userName     : String,
        userImageURL : String,
        rating       : Int,
        text         : String?
    ) {
        // The review is written in this subcollection only. The event's summary changes only when
        // recalculateRating runs.
        val reviewsRef = eventsCollection()
            .document(eventId)
            .collection("reviews")

        // Hledáme existující záznam podle userId
        val existing = reviewsRef
            .whereEqualTo("userId", userId)
            .limit(1)
            .get()
            .await()

        // The rating is clamped to 1 to 5; for example, 7 is stored as 5 and 0 as 1. createdAt
        // resets on every save, so an edited review comes first in fetchReviews.
        val data = hashMapOf<String, Any?>(
            "userId"       to userId,
            "userName"     to userName,
            "userImageURL" to userImageURL,
            "rating"       to rating.coerceIn(1, 5),
            "createdAt"    to Timestamp(java.util.Date())
        )
        // Text is stored only when non-empty.
        if (!text.isNullOrEmpty()) data["text"] = text

        // If no review by this user exists, a new document with an auto id is added.
        if (existing.documents.isEmpty()) {
            reviewsRef.add(data).await()
            Log.d("FirebaseManager", "Nová recenze přidána pro userId=$userId v events/$eventId/reviews")
        } else {
            // The query is limited to 1, so last() is the only match.
            val docId = existing.documents.last().id
            // set without merge replaces the whole document, so saving with empty text removes any
            // earlier text.
            reviewsRef.document(docId).set(data).await()
            Log.d("FirebaseManager", "Recenze aktualizována pro userId=$userId v events/$eventId/reviews/$docId")
        }
    }

    // --- Získání informací o videu u udalosti ---
    suspend fun getVideoInfo(eventId: String): Pair<String?, String?> = try {
        // A missing document and any read failure both give (null, null).
        val doc = eventsCollection().document(eventId).get().await()
        if (doc.exists()) {
            Pair(doc.getString("videoURL"), doc.getString("videoStatus"))
        } else Pair(null, null)
    } catch (e: Exception) { Pair(null, null) }

    /** The event's video (its URL and processing status) into the states; the message when it has none. */
    suspend fun loadEventData(event: ConcertEvent, loading: MutableState<Boolean>, videoUrl: MutableState<String?>, videoStatus: MutableState<String?>, message: MutableState<String?>) {
        // getVideoInfo catches its own exceptions, so loading is reset to false at the end of each
        // run.
        loading.value = true
        val (url, status) = getVideoInfo(event.id)
        videoUrl.value = url
        videoStatus.value = status
        // The message is set only when there is no URL, and is cleared when one exists.
        message.value = if (url == null) "Video zatím není k dispozici" else null
        loading.value = false
    }

    /**
     * Processing state of an uploaded event video by its storage name (VideoUploader): its
     * download URL and "ready" once the file is stored under event_videos/, else "processing".
     */
    suspend fun checkVideoStatus(storagePath: String): Pair<String?, String?> = try {
        // For example, storagePath "abc" is looked up as event_videos/abc.mp4. Any failure to get
        // its download URL, including a missing file, reports (null, "processing").
        Pair(storage.reference.child("event_videos/$storagePath.mp4").downloadUrl.await().toString(), "ready")
    } catch (e: Exception) { Pair(null, "processing") }

    /** Notes that the uploaded video under [storagePath] is ready (the status lives with the stored file). */
    fun markVideoReady(storagePath: String) {
        // Only logs the path; nothing is written to Firestore or Storage.
        Log.d("FirebaseManager", "Video ready: $storagePath")
    }

    // --- Smazani uzivatelskeho uctu ---
    suspend fun deleteAccount() {
        // Steps run in order: find the user documents, delete the image, delete the documents,
        // delete the Auth account, clear state. An exception in step 3 or 4 stops the rest, and
        // completed deletions stay done.
        val user = auth.currentUser ?: throw NotSignedIn.instance
        val authUid = user.uid
        Log.d("FirebaseManager", "Zahajuji mazani uctu: $authUid")

        // 1. Zjistíme, jaké je originální "userId" u tohoto Auth uživatele
        val usersSnapshot = usersCollection()
            .whereEqualTo("authUserId", authUid)
            .get()
            .await()
        
        // Stays null when no document has this authUserId, or when the last document read has no
        // userId string.
        var firestoreUserId: String? = null
        // When several user documents share the authUid, the last one read supplies
        // firestoreUserId; the others are still deleted in step 3.
        for (doc in usersSnapshot.documents) {
            firestoreUserId = doc.getString("userId")
            Log.d("FirebaseManager", "Nalezen user document: ${doc.id}, userId: $firestoreUserId")
        }

        // 2. Smazat profilový obrázek ze Storage
        if (firestoreUserId != null) {
            // Uses the Auth uid path from uploadProfileImage. A missing image or any delete error
            // is only logged.
            try {
                val userImageRef = storage.reference
                    .child("profile_images/$authUid.jpg")
                userImageRef.delete().await()
                Log.d("FirebaseManager", "Smazan profilovy obrazek")
            } catch (e: Exception) {
                Log.d("FirebaseManager", "Profilovy obrazek neexistuje nebo nelze smazat: ${e.message}")
            }
        }

        // 3. Smazat z users kolekce - mažeme dokumenty, kde pole authUserId odpovídá danému uid
        for (doc in usersSnapshot.documents) {
            // Every document with this authUserId is deleted, one at a time.
            doc.reference.delete().await()
            Log.d("FirebaseManager", "Smazan user document: ${doc.id}")
        }

        // 4. Smazat z Auth
        user.delete().await()
        Log.d("FirebaseManager", "Smazan Firebase Auth ucet")

        // 5. Vyčistit local state
        _authInProgress.value = false
        // Clears the uid at once; the auth listener also reports the sign-out that the deletion
        // causes.
        _currentUserId.value = null
        Log.d("FirebaseManager", "Ucet $authUid kompletne smazan")
    }

    // ── CRUD: Events ────────────────────────────────────────────────────

    @Throws(NotSignedIn::class)
    suspend fun deleteEvent(docId: String) {
        // Checks only that someone is signed in. Deleting a Firestore document leaves its
        // comments, reviews and viewers subcollections in place.
        auth.currentUser ?: throw NotSignedIn.instance
        eventsCollection().document(docId).delete().await()
        android.util.Log.d("FirebaseManager", "Event $docId smazan")
    }

    // ── Comments ────────────────────────────────────────────────────────

    suspend fun deleteComment(eventId: String, commentId: String) {
        // Does no sign-in check, and Firestore errors propagate to the caller.
        eventsCollection().document(eventId)
            .collection("comments").document(commentId)
            .delete().await()
    }

    // ── Reviews ─────────────────────────────────────────────────────────

    // reviews -> events/{eventId}/reviews
    suspend fun deleteReview(eventId: String, reviewId: String) {
        // The event's rating summary stays as it is until recalculateRating runs again.
        eventsCollection().document(eventId)
            .collection("reviews").document(reviewId)
            .delete().await()
        android.util.Log.d("FirebaseManager", "Recenze $reviewId smazána z events/$eventId/reviews")
    }

    // ── Worker ──────────────────────────────────────────────────────────

    suspend fun deleteWorkerDocument(documentId: String) {
        try {
            // Deletes from the events collection by document id. Failures are logged, not thrown.
            eventsCollection().document(documentId).delete().await()
        } catch (e: Exception) {
            android.util.Log.w("FirebaseManager", "Failed to delete worker doc: $documentId", e)
        }
    }

    // ── Fetch: Attending ────────────────────────────────────────────────

    suspend fun fetchAttendingUsers(eventId: String): List<User> {
        // Matches users whose attendingEventIDs array holds this event id. Documents that
        // userFromMap rejects are skipped.
        val snapshot = usersCollection()
            .whereArrayContains("attendingEventIDs", eventId)
            .get().await()
        return snapshot.documents.mapNotNull { doc ->
            doc.data?.let { userFromMap(it) }
        }
    }

    // ── Fetch: Comments (subcollection - bez logovani) ──────────────────

    // comments -> events/{eventId}/comments (subcollection)
    suspend fun fetchComments(eventId: String): List<EventComment> {
        // Returns the 50 newest comments, newest first. Missing fields become "", and a missing
        // createdAt becomes the current time.
        val snapshot = eventsCollection().document(eventId)
            .collection("comments")
            .orderBy("createdAt", com.google.firebase.firestore.Query.Direction.DESCENDING)
            .limit(50)
            .get().await()
        // Only a document with no data is skipped; comments with missing fields are kept with
        // defaults.
        return snapshot.documents.mapNotNull { doc ->
            val data = doc.data ?: return@mapNotNull null
            EventComment(
                id        = doc.id,
                userId    = data["userId"]      as? String ?: "",
                userName  = data["userName"]    as? String ?: "",
                userImageURL = data["userImageURL"] as? String ?: "",
                text      = data["text"]        as? String ?: "",
                createdAt = (data["createdAt"] as? Timestamp)?.toDate() ?: Date()
            )
        }
    }

    // ── Fetch: Reviews (subcollection - bez logovani) ───────────────────

    // reviews -> events/{eventId}/reviews (subcollection)
    suspend fun fetchReviews(eventId: String): List<EventReview> {
        // Same 50-newest order as comments, but a review lacking userId, userName or a Long rating
        // is dropped. The stored text field maps to comment.
        val snapshot = eventsCollection().document(eventId)
            .collection("reviews")
            .orderBy("createdAt", com.google.firebase.firestore.Query.Direction.DESCENDING)
            .limit(50)
            .get().await()
        return snapshot.documents.mapNotNull { doc ->
            val data = doc.data ?: return@mapNotNull null
            EventReview(
                id        = doc.id,
                userID    = data["userId"]      as? String ?: return@mapNotNull null,
                userName  = data["userName"]    as? String ?: return@mapNotNull null,
                userImageURL = data["userImageURL"] as? String ?: "",
                rating    = (data["rating"] as? Long)?.toInt() ?: return@mapNotNull null,
                comment   = data["text"]        as? String,
                createdAt = (data["createdAt"] as? Timestamp)?.toDate() ?: Date()
            )
        }
    }

    suspend fun fetchUpcomingEvents(limit: Int = 50): List<ConcertEvent> {
        val now = Date()
        // The orderBy and the inequality use the same field, startDate, so the limit keeps the
        // soonest upcoming events.
        val snapshot = eventsCollection()
            .orderBy("startDate", Query.Direction.ASCENDING)
            .whereGreaterThan("startDate", Timestamp(now))
            .limit(limit.toLong())
            .get().await()
        // Parsing runs on the Default dispatcher, keeping the per-document work off the caller's
        // thread.
        val events = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) {
            snapshot.documents.mapNotNull { doc ->
                doc.data?.let { parseEvent(it) }
            }
        }
        android.util.Log.d("FirebaseManager", "Nacteno ${events.size} budoucich koncertu")
        return events
    }

    suspend fun fetchEventsByIds(ids: List<String>): List<ConcertEvent> {
        // An empty id list returns at once without querying.
        if (ids.isEmpty()) return emptyList()
        val events = mutableListOf<ConcertEvent>()
        // whereIn takes at most 30 values, so ids are queried in chunks; for example, 65 ids give
        // three queries of 30, 30 and 5. Results follow chunk order, and ids with no matching
        // event are simply absent.
        for (chunk in ids.chunked(30)) {
            val snapshot = eventsCollection()
                .whereIn("eventId", chunk)
                .get().await()
            events.addAll(snapshot.documents.mapNotNull { doc ->
                doc.data?.let { parseEvent(it) }
            })
        }
        android.util.Log.d("FirebaseManager", "Nacteno ${events.size} koncertu podle ID")
        return events
    }

    suspend fun fetchEventsByPerformer(userId: String): List<ConcertEvent> {
        android.util.Log.d("FirebaseManager", "fetchEventsByPerformer: načítám koncerty pro userID=$userId")
        // Spustime 3 dotazy paralelne
        val (snapCreator, snapPerformer, snapCoCreator) =
            kotlinx.coroutines.coroutineScope {
                // The three queries run concurrently inside coroutineScope. If one fails, the
                // others are cancelled and the exception is rethrown.
                Triple(
                    async { eventsCollection().whereEqualTo("creatorID", userId).get().await() },
                    async { eventsCollection().whereArrayContains("performerIDs", userId).get().await() },
                    async { eventsCollection().whereArrayContains("coCreatorIDs", userId).get().await() }
                ).let { Triple(it.first.await(), it.second.await(), it.third.await()) }
            }

        // An event where the user is both creator and performer appears in two snapshots;
        // distinctBy on the document id keeps its first copy.
        val allDocs = (snapCreator.documents + snapPerformer.documents + snapCoCreator.documents)
            .distinctBy { it.id }

        // Newest start date first.
        val events = allDocs.mapNotNull { doc ->
            doc.data?.let { parseEvent(it) }
        }.sortedByDescending { it.startDate }

        android.util.Log.d("FirebaseManager",
            "fetchEventsByPerformer: nalezeno ${events.size} koncertů (creator: ${snapCreator.size()}, performer: ${snapPerformer.size()}, coCreator: ${snapCoCreator.size()})")
        return events
    }

    /**
     * Returns lightweight profile objects of followable users.
     * Fetches users whose primaryRole is musician, orchestra, or organizer
     * and have a non-empty authUserId + displayName.
     */
    suspend fun fetchFollowableProfiles(): List<FollowableProfile> {
        return try {
            // Server filter on three primaryRole values, capped at 500 documents.
            val snapshot = usersCollection()
                .whereIn("primaryRole", listOf("musician", "orchestra", "organizer"))
                .limit(500)
                .get()
                .await()

            snapshot.documents.mapNotNull { doc ->
                val authUserId = doc.getString("authUserId") ?: return@mapNotNull null
                val displayName = doc.getString("displayName") ?: return@mapNotNull null
                // Profiles with an empty uid or display name are dropped, along with those missing
                // either field.
                if (authUserId.isEmpty() || displayName.isEmpty()) return@mapNotNull null
                val profileImageURL = doc.getString("profileImageURL")
                val primaryRole = doc.getString("primaryRole")
                // The label comes from primaryRole; any other value gets the general label.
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
                    roleLabel = roleLabel
                )
            }
        } catch (e: Exception) {
            // Any failure, including one in the query, returns an empty list.
            android.util.Log.w("FirebaseManager", "fetchFollowableProfiles failed", e)
            emptyList()
        }
    }

    /**
     * Count how many users follow a given artist name
     */
    suspend fun countFollowers(artistName: String): Int {
        // Lowercased only for the fallback. The server query matches the name exactly as given.
        val nameLower = artistName.lowercase()

        // Server-side query: find users who have this artist in their favoriteArtists
        val snapshot = usersCollection()
            .whereArrayContains("watchdogSettings.favoriteArtists", artistName)
            .get()
            .await()

        // Counts users whose favoriteArtists holds the exact name.
        var count = snapshot.documents.size

        // Also check for case-insensitive match if no exact match found
        if (count == 0) {
            // Fallback: check all users with case-insensitive comparison
            val allUsers = usersCollection().get().await()
            // Runs only when there is no exact match, and reads the whole users collection. The
            // comparison ignores case but not accents. For example, a query "quartet x" matches a
            // stored "Quartet X" only here.
            count = allUsers.documents.count { doc ->
                val data = doc.data ?: return@count false
                val settings = data["watchdogSettings"] as? Map<*, *> ?: return@count false
                val artists = settings["favoriteArtists"] as? List<*> ?: return@count false
                artists.any { (it as String).lowercase() == nameLower }
            }
        }

        android.util.Log.d("FirebaseManager", "Followers count for '$artistName': $count")
        return count
    }

    /**
     * Count the followers of the account with this auth uid: users holding it in followedArtistIDs
     * and users with its display name among their favourite artists, each user once. An empty uid
     * or a failed query gives 0.
     */
    suspend fun fetchFollowerCount(authUserId: String): Int {
        // An empty uid returns 0 without querying.
        if (authUserId.isEmpty()) return 0
        return try {
            // Users who follow by uid.
            val byId = usersCollection().whereArrayContains("followedArtistIDs", authUserId).get().await()
            // Looks up this account's display name to count users who list it as a favourite
            // artist.
            val name = findUserByAuthId(authUserId)?.displayName.orEmpty()
            // Both result sets are merged by document id; for example, 3 by id and 2 by name with
            // one user in both give 4.
            val byName = if (name.isEmpty()) emptyList() else
                usersCollection().whereArrayContains("watchdogSettings.favoriteArtists", name).get().await().documents
            (byId.documents + byName).map { it.id }.toSet().size
        } catch (e: Exception) {
            // Any failure gives 0 instead of an exception.
            Log.w("FirebaseManager", "fetchFollowerCount failed", e)
            0
        }
    }

    /**
     * Fetch recent concerts from Firestore (sorted by date descending, limit)
     * Only fetches the last 60 days
     */
    suspend fun fetchRecentConcerts(limit: Int): List<ConcertEvent> {
        // One timestamp serves as the upper bound and as the base of the 60-day window.
        val now = java.util.Date()

        // Fetch events from the last 60 days
        val calendar = java.util.Calendar.getInstance().apply {
            time = now
            // Moves the date back 60 days.
            add(java.util.Calendar.DAY_OF_YEAR, -60)
        }
        val earlierDate = calendar.time

        // Both bounds are strict and on startDate, and the order is descending, so the limit keeps
        // the most recent events of the past 60 days.
        val snapshot = eventsCollection()
            .orderBy("startDate", com.google.firebase.firestore.Query.Direction.DESCENDING)
            .whereLessThan("startDate", com.google.firebase.Timestamp(now))  // Only past
            .whereGreaterThan("startDate", com.google.firebase.Timestamp(earlierDate))  // Last 60 days
            .limit(limit.toLong())
            .get()
            .await()

        // runCatching per document means a parse that throws drops only that event, not the whole
        // list.
        return withContext(Dispatchers.Default) {
            snapshot.documents.mapNotNull { document ->
                runCatching { document.data?.let { parseEvent(it) } }.getOrNull()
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
        // Exact match on the stored displayName, taking the first hit.
        val directMatch = usersCollection()
            .whereEqualTo("displayName", displayName)
            .limit(1)
            .get()
            .await()

        if (directMatch.documents.isNotEmpty()) {
            // Returns null when the matched document fails userFromMap; the fallback scan does not
            // run then.
            return directMatch.documents.first().data?.let { userFromMap(it) }
        }

        // The fallback reads every user and compares names after normalizeSearchText. For example,
        // "rijnovy koncert" matches "Říjnový Koncert". The first match in collection order wins.
        val normalizedTarget = normalizeSearchText(displayName)
        val allUsers = usersCollection().get().await()

        for (document in allUsers.documents) {
            val data = document.data ?: continue
            val userDisplayName = data["displayName"] as? String ?: continue
            if (normalizeSearchText(userDisplayName) == normalizedTarget) {
                return userFromMap(data)
            }
        }

        return null
    }

    /**
     * Find a user by their Firestore document ID.
     */
    suspend fun findUserById(userId: String): User? {
        // Source.SERVER skips the local cache, so the read fails when offline instead of returning
        // cached data.
        val document = usersCollection().document(userId).get(Source.SERVER).await()
        // Returns null both for a missing document and for one that userFromMap rejects.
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
        // If several documents share the uid, only the first returned is used.
        return match.documents.firstOrNull()?.data?.let { userFromMap(it) }
    }

    /**
     * Reads Firebase Auth directly, so it can differ from the currentUserId flow after
     * setCurrentUserId.
     */
    fun getCurrentUserId(): String? = auth.currentUser?.uid
    /**
     * Same result as getCurrentUserId; unrelated to the currentUserId field of the same name.
     */
    fun currentUserId(): String? = getCurrentUserId()

    /**
     * Lets outside code set the flows without going through Auth.
     */
    fun setAuthInProgress(inProgress: Boolean) { _authInProgress.value = inProgress }
    fun setCurrentUserId(userId: String?) { _currentUserId.value = userId }

    /**
     * Collection names shared by every event and user query in this class.
     */
    fun eventsCollection(): CollectionReference = firestore.collection("events")
    fun usersCollection(): CollectionReference = firestore.collection("users")

    /**
     * Log a user action to attendanceLog collection.
     * Includes authUserId and platform.
     */
    suspend fun logAttendance(eventId: String, action: String) {
        try {
            // Uses the default FirebaseAuth instance, the same one held in auth. When nobody is
            // signed in, it returns without writing.
            val uid = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid
                ?: return
            val data = hashMapOf(
                "authUserId" to uid,
                "eventId" to eventId,
                "action" to action,
                "platform" to "Android",
                "timestamp" to FieldValue.serverTimestamp()
            )
            // Appends a new log entry with an auto id and server time. Failures are only logged.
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
            // Missing version or build is stored as "unknown", and the timestamp is server time.
            val sessionData = hashMapOf<String, Any>(
                "timestamp" to FieldValue.serverTimestamp(),
                "platform" to platform,
                "appVersion" to (appVersion ?: "unknown"),
                "appBuild" to (appBuild ?: "unknown")
            )
            // The session is stored under the given userId, not under the Auth uid. Errors are
            // logged as non-critical and not thrown.
            usersCollection().document(userId)
                .collection("sessions")
                .add(sessionData)
                .await()
            Log.d("FirebaseManager", "Session logged for user $userId (Android $appVersion)")
        } catch (e: Exception) {
            Log.w("FirebaseManager", "Failed to log session (non-critical)", e)
        }
    }

} // class FirebaseManager
