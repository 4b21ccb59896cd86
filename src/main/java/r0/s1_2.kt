package r0

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block under the R8-merged name that the first commit's files launch (kind 2, from
 * DiscussionReplyAction after a comment's like): hands [subject] (the discussion) to [block] with
 * an empty text, [state] true while it runs. Kind 2 is the only kind written: written from its
 * single caller, a reading of the fields it is given.
 */
class s1_2(
    private val block: Any?,
    private val subject: Any?,
    private val state: Any?,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Only kind 2 is handled. Any other kind fails at once with IllegalStateException.
        check(kind == 2) { "s1_2 kind $kind" }
        val busy = state as MutableState<Boolean>
        // The flag is set before the block runs and cleared in finally, so a throwing block does
        // not leave it stuck on.
        busy.value = true
        try {
            (block as ((Any?, String) -> Unit)?)?.invoke(subject, "")
        } finally {
            busy.value = false
        }
        // The block runs synchronously and nothing suspends, so the flag is true only while the
        // block itself runs.
        return Unit
    }
}
