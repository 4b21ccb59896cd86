package e0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The change-of-category screen's save watcher (a LaunchedEffect block under the R8 name e0.o0_2,
 * keyed on the view model's loading flag): whenever a save the screen started ([isSaving]) is not
 * loading a frame later, it clears [isSaving] and, when no error came back, goes back. It waits on
 * the states themselves, since the loading flag may go up and down between two frames, and the
 * effect's key then never changes. The last two arguments are the decompiled coroutine's
 * completion and arity, unused.
 */
class o0_2(
    private val onBack: () -> Unit,
    private val isSaving: MutableState<Any?>,
    private val loading: State<Any?>,
    private val error: State<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : (Any?, Any?) -> Any? {
    private fun settle() {
        if (isSaving.value as Boolean && !(loading.value as Boolean)) {
            isSaving.value = false
            if (error.value == null) onBack()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            while (true) {
                snapshotFlow { isSaving.value as Boolean && !(loading.value as Boolean) }.first { it }
                // One frame lets the loading and error states catch up with the view model.
                withFrameNanos { }
                settle()
            }
        }
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
    }
}
