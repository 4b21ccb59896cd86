// Library name: compose-foundation's DragGestureDetectorKt under its R8 name; c is
// detectDragGestures in its $default form, called with the caller's continuation (mask 7: only
// onDrag given). a: a field of that class that app/ui2/EventLoadLambda reads as a statement and
// drops (a null holder).
package u

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object b0_2 {
    @JvmField val a: Any? = null

    /**
     * Ignores onDragStart and mask, so only onDrag reaches detectDragGestures.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(scope: PointerInputScope?, onDragStart: Function1<*, *>?, onDrag: Function2<*, *, *>, continuation: Continuation<*>, mask: Int): Any? =
        suspend { scope!!.detectDragGestures { change, offset -> (onDrag as (Any?, Any?) -> Any?)(change, offset) } }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
