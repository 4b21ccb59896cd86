package viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the post [postId] (the post menu's "Smazat", app/feed2/CallbackAction kind 7) and hands
 * whether it worked to [onResult].
 */
class PostActionCoroutine(
    private val viewModel: FeedViewModel,
    private val postId: String,
    private val onResult: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * onResult receives deletePost's result. The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = onResult(viewModel.deletePost(postId))
}
