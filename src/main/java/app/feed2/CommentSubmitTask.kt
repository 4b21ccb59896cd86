package app.feed2

import androidx.compose.runtime.MutableState
import com.lanroria.promusica.models.FeedComment
import com.lanroria.promusica.models.FeedPost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.FeedViewModel

/**
 * Adds [comment] with the typed [text] to [post] (CommentSubmitAction, written from that caller);
 * once stored, the post's comments are loaded again into [commentsState].
 */
class CommentSubmitTask(
    private val comment: FeedComment,
    private val text: String,
    private val viewModel: FeedViewModel,
    private val post: FeedPost,
    private val commentsState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // copy leaves comment itself unchanged. Comments reload only when the add succeeds, so a
        // failed add keeps the shown list.
        if (viewModel.addComment(comment.copy(text = text), post.id)) commentsState.value = viewModel.loadComments(post.id)
    }
}
