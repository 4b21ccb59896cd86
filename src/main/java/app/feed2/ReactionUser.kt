package app.feed2

import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.UserRole

/** One row of the who-reacted sheet: a user who reacted to a post or event, and how. */
data class ReactionUser(
    val userId: String,
    val userName: String,
    val imageUrl: String?,
    val role: UserRole,
    val reactionType: ReactionType
)
