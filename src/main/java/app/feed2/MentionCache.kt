package app.feed2

import app.firebase.FirebaseManager
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import com.lanroria.promusica.models.VerificationStatus
import kotlinx.coroutines.tasks.await

/**
 * The people a mention can name: the users collection read once into [MentionCacheEntry]s (id,
 * name, photo, role, verified), then searched by display name.
 */
object MentionCache {
    @Volatile private var entries: List<MentionCacheEntry>? = null

    /** Users whose display name contains [query] (ignoring case), those starting with it first. */
    suspend fun search(query: String): List<User> {
        // The users are read once and kept for the process, so users added later never show up.
        // Concurrent first searches may each load; the last result is kept.
        val all = entries ?: load().also { entries = it }
        // A blank query trims to an empty string, which every name contains and starts with, so
        // all users come back in load order.
        val q = query.trim()
        return all.filter { it.displayName.contains(q, ignoreCase = true) }
            .sortedBy { if (it.displayName.startsWith(q, ignoreCase = true)) 0 else 1 }
            .map { it.toUser() }
    }

    private suspend fun load(): List<MentionCacheEntry> =
        FirebaseManager.getInstance().usersCollection().get().await().documents.mapNotNull { doc ->
            val id = doc.getString("userId") ?: doc.id
            // Documents without a displayName are dropped; a missing userId falls back to the
            // document id.
            val name = doc.getString("displayName") ?: return@mapNotNull null
            MentionCacheEntry(
                authUserId = id,
                displayName = name,
                profileImageURL = doc.getString("profileImageURL"),
                primaryRole = UserRole.fromString(doc.getString("primaryRole")),
                isVerified = VerificationStatus.fromString(doc.getString("verificationStatus")) == VerificationStatus.VERIFIED,
            )
        }
}
