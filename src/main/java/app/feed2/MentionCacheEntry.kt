/*
 * Holds the few user fields cached for mentions and rebuilds a User from them, using authUserId as
 * the id and mapping the verified flag to VERIFIED or UNVERIFIED.
 */
package app.feed2

import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import com.lanroria.promusica.models.VerificationStatus

data class MentionCacheEntry(
    val authUserId: String,
    val displayName: String,
    val profileImageURL: String?,
    val primaryRole: UserRole,
    val isVerified: Boolean,
) {
    fun toUser(): User {
        val status = if (isVerified) VerificationStatus.VERIFIED else VerificationStatus.UNVERIFIED
        // All other fields keep their defaults
        return User(
            id = authUserId,
            primaryRole = primaryRole,
            displayName = displayName,
            profileImageURL = profileImageURL,
            verificationStatus = status,
        )
    }
}
