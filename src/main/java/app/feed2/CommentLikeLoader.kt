/*
 * Flips the current user's like on one comment through the view model, then reloads that post's
 * comments and writes them into the given Compose state.
 */
package app.feed2

import androidx.compose.runtime.MutableState
import com.lanroria.promusica.models.FeedComment
import com.lanroria.promusica.models.FeedPost
import viewmodel.FeedViewModel

suspend fun CommentLikeLoader(comment: FeedComment, userId: String?, repository: FeedViewModel, post: FeedPost, commentsState: MutableState<List<FeedComment>>) {
    val uid = userId ?: ""
    val isLiked = comment.isLikedBy(uid)
    repository.toggleCommentLike(comment.id, post.id, uid, isLiked)
    // Reload comments to reflect updated like state
    val updated = repository.loadComments(post.id)
    commentsState.value = updated
}
