/*
 * Deletes a comment through the view model and, only if that succeeds, removes it from the shared
 * comments state; the Function2 entry point runs the suspend body under the caller's continuation.
 */
package app.feed2

import androidx.compose.runtime.MutableState
import com.lanroria.promusica.models.FeedComment
import com.lanroria.promusica.models.FeedPost
import viewmodel.FeedViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes a post's comment, as the launch block that the decompiled callers construct (their
 * continuation argument and kind number last).
 */
class CommentRemover(
    private val repository: FeedViewModel,
    private val comment: FeedComment,
    private val post: FeedPost,
    private val commentsState: MutableState<List<FeedComment>>,
    @Suppress("unused") private val completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Returns COROUTINE_SUSPENDED when deleteComment suspends, otherwise the body's Unit result;
     * scope is not used.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun invoke() {
        val deleted = repository.deleteComment(comment.id, post.id)
        if (deleted) {
            // A fresh list is assigned instead of mutating the old one so the MutableState gets a
            // new value; every entry with the deleted id is dropped, and on failure the list stays
            // as it was.
            val list = ArrayList<FeedComment>()
            for (item in commentsState.value) {
                if (item.id != comment.id) {
                    list.add(item)
                }
            }
            commentsState.value = list
        }
    }
}
