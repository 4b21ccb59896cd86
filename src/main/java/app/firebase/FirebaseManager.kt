package app.firebase

import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.firestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.storage
import com.lanroria.promusica.models.AlertSettings
import com.lanroria.promusica.models.NotificationSettings
import com.lanroria.promusica.models.SocialLinks
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import com.lanroria.promusica.models.VerificationMethod
import com.lanroria.promusica.models.VerificationStatus
import com.lanroria.promusica.models.WatchdogDigestFrequency
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Singleton; the private constructor means the only way to get one is instance().
 */
class FirebaseManager private constructor() {

    // Auth state
    private val _authInProgress = MutableStateFlow(false)
    val authInProgressView: StateFlow<Boolean> = _authInProgress.asStateFlow()

    /**
     * Set from the auth listener to the signed-in uid, or null after sign-out.
     */
    private val _currentUserId = MutableStateFlow<String?>(null)
    /**
     * Cleared on sign-out; the listener does not fill it on sign-in.
     */
    private val _currentUser = MutableStateFlow<User?>(null)

    // Firebase instances
    private val auth: FirebaseAuth = Firebase.auth
    private val firestore: FirebaseFirestore = Firebase.firestore
    private val storage: FirebaseStorage = Firebase.storage

    /**
     * The listener is registered once per process because construction only happens inside
     * instance().
     */
    init {
        // Listen to auth changes
        auth.addAuthStateListener { firebaseAuth ->
            val user = firebaseAuth.currentUser
            _currentUserId.value = user?.uid
            if (user != null) {
                // User is signed in
            } else {
                // User is signed out
                _currentUser.value = null
            }
        }
    }

    companion object {
        @Volatile private var instance: FirebaseManager? = null

        fun instance(): FirebaseManager {
            // Double-checked locking: the @Volatile read skips the lock once the instance is set,
            // and the second check inside synchronized stops two threads from each building one.
            return instance ?: synchronized(this) {
                instance ?: FirebaseManager().also { instance = it }
            }
        }

        // Parses a user from its field map; returns null if a required field is missing
        @Suppress("UNCHECKED_CAST")
        private fun userFromMap(map: Map<String, Any>): User? {
            // The five fields userId, displayName, roles, primaryRole and createdAt are required;
            // if any is missing or has the wrong type, the whole user is rejected, while every
            // later field falls back to a default.
            val userId = map["userId"] as? String ?: return null
            val displayName = map["displayName"] as? String ?: return null
            val rolesStrings = map["roles"] as? List<*> ?: return null
            val primaryRoleString = map["primaryRole"] as? String ?: return null
            val createdAtTimestamp = map["createdAt"] as? com.google.firebase.Timestamp ?: return null

            // Handle roles as strings from Firestore
            val roles = rolesStrings.mapNotNull { roleString ->
                (roleString as? String)?.let { UserRole.fromString(it) }
            }
            val primaryRole = UserRole.fromString(primaryRoleString)

            // An empty parsed role list is replaced with just the primary role, so a user always
            // carries at least one role.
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
            // Null here, not an empty list, when the field is absent; non-string entries are
            // dropped.
            val instruments = (map["instruments"] as? List<*>)?.mapNotNull { it as? String }
            val genres = (map["genres"] as? List<*>)?.mapNotNull { it as? String }
            // Firestore returns whole numbers as Long, so a stored Int or Double fails this cast
            // and the count falls back to 0; totalPoints and stampsCount below accept any Number
            // instead.
            val eventsCount = (map["eventsCount"] as? Long)?.toInt() ?: 0
            // The enum fromString is given null when the field is missing or not a string.
            val verificationStatus = VerificationStatus.fromString(map["verificationStatus"] as? String)
            val verificationMethod = VerificationMethod.fromString(map["verificationMethod"] as? String)
            val verifiedAt = (map["verifiedAt"] as? com.google.firebase.Timestamp)?.toDate()
            val isAdmin = (map["isAdmin"] as? Boolean) ?: false

            // Notification settings deserialization
            val notifSettingsMap = map["notificationSettings"] as? Map<String, Any>
            // Each setting first reads its current key and then, for some settings, an older key
            // such as newEvents or eventReminders; the built-in default applies only when neither
            // key holds a Boolean.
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
                    eventCommentsEnabled = notifSettingsMap["eventCommentsEnabled"] as? Boolean ?: true
                )
            } else {
                NotificationSettings()
            }

            // A missing watchdogSettings map gives default AlertSettings, while a present map with
            // missing lists gives empty lists for those lists only.
            val watchdogMap = map["watchdogSettings"] as? Map<String, Any>
            val watchdogSettings = if (watchdogMap != null) {
                AlertSettings(
                    favoriteArtists = (watchdogMap["favoriteArtists"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList(),
                    favoriteComposers = (watchdogMap["favoriteComposers"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList(),
                    favoriteCities = (watchdogMap["favoriteCities"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList(),
                    favoriteVenues = (watchdogMap["favoriteVenues"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList(),
                    eventTypes = (watchdogMap["eventTypes"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList()
                )
            } else {
                AlertSettings()
            }

            // Attendance arrays
            val attendingEventIDs = (map["attendingEventIDs"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList()
            val attendedEventIDs = (map["attendedEventIDs"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList()
            val ratedEventIDs = (map["ratedEventIDs"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList()

            // Points and stamps
            val totalPoints = (map["totalPoints"] as? Number)?.toInt()
            val stampsCount = (map["stampsCount"] as? Number)?.toInt()
            val completedWeeklyChallenges = (map["completedWeeklyChallenges"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList()

            // Followed artists IDs
            val followedArtistIDs = (map["followedArtistIDs"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList()

            // Video purchase and access fields
            val purchasedIDs = (map["purchasedVideoEventIDs"] as? List<*>)?.mapNotNull { it as? String }
            // Both branches log the raw stored value next to the parsed list, which helps show
            // when non-string entries were dropped or the field had an unexpected type.
            if (purchasedIDs != null) {
                android.util.Log.d("FirebaseManager", "Parsed purchasedVideoEventIDs: $purchasedIDs (raw: ${map["purchasedVideoEventIDs"]})")
            } else {
                android.util.Log.d("FirebaseManager", "purchasedVideoEventIDs is empty or null (raw: ${map["purchasedVideoEventIDs"]})")
            }
            // Missing or non-Boolean means no free video access.
            val hasFreeVideoAccess = map["hasFreeVideoAccess"] as? Boolean ?: false

            // App version tracking
            val lastAppVersion = map["lastAppVersion"] as? String
            val lastAppBuild = map["lastAppBuild"] as? String
            val lastSeenAt = (map["lastSeenAt"] as? com.google.firebase.Timestamp)?.toDate()
            val registeredFromPlatform = map["registeredFromPlatform"] as? String

            // The required fields go through the constructor and the optional ones through copy,
            // so a user cannot be built without its five required fields.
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
                watchdogSettings = watchdogSettings,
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
            // NFD splits accented letters into a base letter plus combining marks, and removing
            // \p{Mn} drops those marks; for example "Dvořák" becomes "dvorak".
            return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD)
                .replace("\\p{Mn}+".toRegex(), "")
                .lowercase()
        }
    }
}
