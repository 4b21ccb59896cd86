package comments

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.lanroria.promusica.models.ConcertDiscussion
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a discussion comment (app/feed2/CoroutineActionLambda kind 0), written from that caller:
 * the suspending [sendComment] gets the discussion and the text; its result goes to [resultState]
 * and, with the discussion, to [onSent], with a haptic tick; [sendingState] is cleared either way.
 */
class CommentJob(
    private val sendComment: Function3<*, *, *, *>,
    private val discussion: ConcertDiscussion,
    private val text: String,
    private val haptics: HapticFeedback,
    private val onSent: Function2<*, *, *>,
    private val resultState: MutableState<Any?>,
    private val sendingState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // sendComment is called in raw suspending form with this continuation. It either
            // returns the result at once or suspends and resumes with it.
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                (sendComment as Function3<Any?, Any?, Any?, Any?>)(discussion, text, continuation)
            }
            // This is reached only on success. A thrown failure skips the result, the haptic tick
            // and onSent.
            resultState.value = result
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            (onSent as Function2<Any?, Any?, Any?>)(discussion, result)
        } finally {
            // finally rather than catch: a failure still reaches the caller, but the sending flag
            // is cleared.
            sendingState.value = false
        }
    }
}
