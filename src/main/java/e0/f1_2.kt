package e0

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The concert feed's effects (app/ui2/ConcertScreenLambda, LaunchedEffect blocks under the R8 name
 * e0.f1_2), written from that one caller. [kind] 5 (haptics, the refreshing flag, the settled flag):
 * a refresh that starts clears the settled flag, one that has ended sets it with a haptic tick.
 * [kind] 6 (feed view model, the scrolled flag, the focused index): back at the list's top the
 * focused index is the first post. The fourth argument is the decompiled coroutine's completion,
 * unused.
 */
class f1_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private fun run() {
        if (kind == 5) {
            val settled = third as MutableState<Boolean>
            if ((second as State<Boolean>).value) settled.value = false
            else if (!settled.value) {
                settled.value = true
                (first as HapticFeedback).performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
        } else if (!(second as State<Boolean>).value) {
            (third as MutableIntState).intValue = 0
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
    }
}
