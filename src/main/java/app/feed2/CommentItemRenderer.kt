/*
 * Renders one comment of a concert discussion as a lazy list row by reading the comment at the
 * given index and passing its fields to PostCard. Two callbacks can change things. A like tap
 * launches onLike in the viewModel scope with the discussion and comment ids. A long press writes
 * the comment id into replyState, which is shared with whoever owns that state.
 */
package app.feed2

import androidx.compose.runtime.MutableState
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.DiscussionComment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import r0.compose

/**
 * Lazy list item that renders one discussion comment.
 */
internal class CommentItemRenderer(
    private val comments: List<DiscussionComment>,
    private val currentUserId: String?,
    private val canModerate: Boolean,
    private val listener: r1.a_2,
    private val onLike: (String, String) -> Unit,
    private val discussion: ConcertDiscussion,
    private val viewModel: CoroutineScope,
    private val onReply: (String, String) -> Unit,
    private val editState: MutableState<Boolean>,
    private val replyState: MutableState<String>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /** The lazy list's item content in its compiled form: runs the row below with the list's composer. */
    override fun invoke(it: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.compose { Item(index) }

    @Composable
    private fun Item(index: Int) {
        // The index must lie within comments, or this line throws.
        val comment = comments[index]
        // && binds tighter than ||, so moderators can modify any comment. Anyone else can modify
        // only their own comment. A null user id can modify only when canModerate is true.
        val canModify = currentUserId != null && comment.userId == currentUserId || canModerate
        PostCard(
            author = comment.userName,
            authorImageURL = comment.userImageURL,
            text = comment.text,
            rating = comment.rating,
            relativeTime = formatRelativeTime(comment.createdAt),
            likesCount = comment.likeCount,
            isLiked = if (currentUserId != null) comment.isLikedBy(currentUserId) else false,
            canModify = canModify,
            onLike = {
                if (currentUserId != null) {
                    // The call runs in a coroutine, so the tap handler returns at once. Signed-out
                    // taps do nothing.
                    viewModel.launch { onLike(discussion.id, comment.id) }
                }
            },
            onReply = {},
            onLongPress = {
                if (canModify) {
                    // A long press only records the comment id. It is ignored for comments the
                    // user cannot modify.
                    replyState.value = comment.id
                }
            },
        )
    }
}
