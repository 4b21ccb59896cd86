package viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the post [postId] through [viewModel] and hands [onResult] whether it was deleted
 * (ActionLambda2 kind 13). The completion argument is unused.
 */
class FeedPostTask(
    private val viewModel: FeedViewModel,
    private val postId: String,
    private val onResult: (Boolean) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result of deletePost goes to onResult unchanged. The scope is not used.
        onResult(viewModel.deletePost(postId))
    }
}
