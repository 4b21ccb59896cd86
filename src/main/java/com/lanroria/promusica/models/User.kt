/*
 * Holds one user's profile, roles, verification state, restrictions, settings and activity lists,
 * and derives permissions and report weight from them. The computed properties read the mutable
 * primaryRole, restrictions and verificationStatus on every access, so changing those fields
 * changes the answers at once.
 */
package com.lanroria.promusica.models

import com.google.protobuf.d0_2
import java.util.Date

/**
 * displayName is the only constructor property without a default, so every construction must
 * supply it; as a data class, equality and copy cover all of these properties.
 */
data class User(
    val id: String = d0_2.g(),
    var email: String? = null,
    var roles: List<UserRole> = listOf(UserRole.LISTENER),
    var primaryRole: UserRole = UserRole.LISTENER,
    var displayName: String,
    var bio: String? = null,
    var profileImageURL: String? = null,
    var websiteURL: String? = null,
    var socialLinks: SocialLinks = SocialLinks(),
    var firstName: String? = null,
    var lastName: String? = null,
    var organizationName: String? = null,
    var instruments: List<String>? = null,
    var genres: List<String>? = null,
    var eventsCount: Int = 0,
    var verificationStatus: VerificationStatus = VerificationStatus.UNVERIFIED,
    var verificationMethod: VerificationMethod? = null,
    var verifiedAt: Date? = null,
    var trustScore: Double = 0.3,
    var trustMetrics: TrustMetrics = TrustMetrics(),
    var restrictions: UserRestrictions = UserRestrictions(),
    var isAdmin: Boolean = false,
    var notificationSettings: NotificationSettings = NotificationSettings(),
    var alertSettings: AlertSettings = AlertSettings(),
    var attendingEventIDs: List<String> = emptyList(),
    var attendedEventIDs: List<String> = emptyList(),
    var ratedEventIDs: List<String> = emptyList(),
    var totalPoints: Int? = null,
    var stampsCount: Int? = null,
    var completedWeeklyChallenges: List<String> = emptyList(),
    var followedArtistIDs: List<String> = emptyList(),
    var purchasedVideoEventIDs: List<String> = emptyList(),
    var hasFreeVideoAccess: Boolean = false,
    var lastAppVersion: String? = null,
    var lastAppBuild: String? = null,
    var lastSeenAt: Date? = null,
    var registeredFromPlatform: String? = null,
    var createdAt: Date = Date()
) {
    val canCreateEventsNow: Boolean
        get() {
            // All three checks must pass. A role that allows creation still gets false while a
            // restriction is active, or when the restrictions flag is false.
            if (!primaryRole.canCreateEvents) return false
            if (restrictions.isCurrentlyRestricted()) return false
            return restrictions.canCreateEvents
        }

    // Only VERIFIED and TRUSTED count here and in the next two properties, so PENDING and
    // UNVERIFIED users get false for all three.
    val canSendPushNotifications: Boolean
        get() = verificationStatus == VerificationStatus.VERIFIED ||
                verificationStatus == VerificationStatus.TRUSTED

    val hasFullVisibility: Boolean
        get() = verificationStatus == VerificationStatus.VERIFIED ||
                verificationStatus == VerificationStatus.TRUSTED

    val showVerificationBadge: Boolean
        get() = verificationStatus == VerificationStatus.VERIFIED ||
                verificationStatus == VerificationStatus.TRUSTED

    // This when is an expression with no else branch, so a new VerificationStatus value will not
    // compile until it gets a weight here.
    val reportingWeight: Double
        get() = when (verificationStatus) {
            VerificationStatus.TRUSTED -> 2.0
            VerificationStatus.VERIFIED -> 1.5
            VerificationStatus.PENDING -> 1.0
            // A TRUSTED report counts 2.0, which is 2.5 times an UNVERIFIED report at 0.8.
            VerificationStatus.UNVERIFIED -> 0.8
        }
}
