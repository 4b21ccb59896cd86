/*
 * Applies a chosen reaction for the current user to either a discussion comment or a feed post,
 * depending on kind. For discussions it first rewrites the in-memory comment list and then passes
 * the change to the view model. For feed posts it delegates entirely to FeedViewModel.
 */
package app.ui2

import androidx.lifecycle.ViewModel
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ReactionType
import viewmodel.DiscussionViewModel
import viewmodel.FeedViewModel

class ReactionSelectionHandler(
    @JvmField val kind: Int,
) : (ReactionType) -> Unit {
    @JvmField var userId: String? = null
    @JvmField var repository: ViewModel? = null
    /**
     * These are cast according to kind. Nonzero needs DiscussionViewModel and ConcertDiscussion,
     * zero needs FeedViewModel and FeedPost, and any mismatch throws ClassCastException.
     */
    @JvmField var target: Any? = null

    override fun invoke(type: ReactionType) {
        if (kind != 0) {
            val currentUserId = this.userId ?: return
            val viewModel = repository as DiscussionViewModel
            val docId = (target as ConcertDiscussion).docId
            val commentsState = viewModel.commentsState
            // A null userId or a docId missing from the list makes the call a no-op.
            val current = commentsState.value.firstOrNull { it.docId == docId } ?: return
            val previous = current.reactionBy(currentUserId)
            commentsState.value = commentsState.value.map { discussion ->
                if (discussion.docId == docId) {
                    val reactions = discussion.reactions.toMutableMap()
                    // Picking the same reaction again removes it and lowers the count, never below
                    // 0. A different earlier reaction is replaced with the count unchanged. A
                    // first reaction adds one, so 3 becomes 4.
                    val count = if (previous == type) {
                        reactions.remove(currentUserId)
                        maxOf(0, discussion.reactionCount - 1)
                    } else if (previous != null) {
                        reactions[currentUserId] = type.value
                        discussion.reactionCount
                    } else {
                        reactions[currentUserId] = type.value
                        discussion.reactionCount + 1
                    }
                    discussion.copy(reactions = reactions, reactionCount = count)
                } else {
                    discussion
                }
            }
            // Runs after the local list is replaced, and passes the earlier reaction along with
            // the new one.
            viewModel.launchReaction(docId, previous, type, currentUserId)
            return
        }
        val currentUserId = this.userId ?: return
        (repository as FeedViewModel).setReaction((target as FeedPost).id, currentUserId, type)
    }
}
