package app.feed2

import androidx.compose.runtime.MutableState
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.UserRole
import viewmodel.FeedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reaction-list loader for a feed post.
 * Resolves each reacting user id in [post] to its display info
 * (via repository.loadUsers), parses the reaction by ReactionType,
 * and pushes the resulting ReactionUser rows into [reactionItems].
 *
 * @param loading set to false after the load completes.
 */
internal class FeedPostReactionsLoader(
    private val post: FeedPost,
    private val repository: FeedViewModel,
    private val reactionItems: MutableState<List<ReactionUser>>,
    private val loading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // All reacting user ids are resolved in one batch before any row is built.
        repository.loadUsers(post.reactions.keys.toList()).let { users ->
            reactionItems.value = post.reactions.mapNotNull { (uid, typeValue) ->
                val type = ReactionType.fromString(typeValue) ?: return@mapNotNull null
                val info = users[uid]

                // A user missing from the loaded map still gets a row: the uid stands in for the
                // name, the image is null and the role defaults to LISTENER.
                ReactionUser(
                    uid,
                    info?.first ?: uid,
                    info?.second,
                    info?.third ?: UserRole.LISTENER,
                    type,
                )
            }
            // Cleared only after the list is assigned, so the list is already filled when loading
            // stops.
            loading.value = false
        }
    }
}
