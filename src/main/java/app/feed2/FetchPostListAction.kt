package app.feed2

import androidx.compose.runtime.MutableState
import com.lanroria.promusica.models.FeedComment
import com.lanroria.promusica.models.FeedPost
import viewmodel.FeedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Comment-list loads for a post. Kind 0 loads the comments and then clears
 * the loading flag; any other kind sets the loading flag before reloading.
 */
internal class FetchPostListAction(
    private val repository: FeedViewModel,
    private val post: FeedPost,
    private val listState: MutableState<List<FeedComment>>,
    private val loadingState: MutableState<Boolean>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            // Kind 0 leaves the flag as it is at the start, so the caller is expected to have set
            // it already.
            0 -> {
                val postId = post.id
                val latest = this.repository.loadComments(postId)
                listState.value = latest
                loadingState.value = false
            }
            else -> {
                // Raised before the load so the indicator shows while comments are refetched.
                loadingState.value = true
                val postId = post.id
                val latest = this.repository.loadComments(postId)
                listState.value = latest
                // If loadComments throws, this line is skipped and the flag stays true.
                loadingState.value = false
            }
        }
    }
}
