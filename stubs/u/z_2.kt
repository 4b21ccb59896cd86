// Library names: compose-foundation's per-gesture block of detectDragGestures under the R8 name u.z_2
// (onDragStart, onDrag, onDragEnd, onDragCancel, continuation), the block that app/ui2/EventLoadLambda
// hands to awaitEachGesture (eb.b0_2.e): the first down, the touch slop, then the drag to its end,
// through the public pointer API. A function returning the block (its only caller is Kotlin), as
// AwaitPointerEventScope's restricted suspension admits only lambdas on it.
package u

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun z_2(onDragStart: Any?, onDrag: Any?, onDragEnd: Any?, onDragCancel: Any?, continuation: Continuation<*>?): suspend AwaitPointerEventScope.() -> Unit = {
    val move = onDrag as (PointerInputChange, Offset) -> Unit
    val down = awaitFirstDown(requireUnconsumed = false)
    var overSlop = Offset.Zero
    val first = awaitTouchSlopOrCancellation(down.id) { change, over -> change.consume(); overSlop = over }
    if (first != null) {
        (onDragStart as (Offset) -> Unit)(first.position)
        // The slop already crossed goes out as the first drag step, so onDrag misses no movement.
        move(first, overSlop)
        val completed = drag(first.id) { move(it, it.positionChange()); it.consume() }
        if (completed) (onDragEnd as () -> Unit)() else (onDragCancel as () -> Unit)()
    }
}
