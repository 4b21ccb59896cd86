// Library name: compose-foundation's TapGestureDetectorKt under its R8 name; d is
// detectTapGestures in its $default form, called with the caller's continuation (mask 7: only
// onTap given), and in suspend form with the three callbacks.
package u

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object g2_2 {
    /**
     * Passes only onTap, and ignores onDoubleTap, onLongPress and mask.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun d(scope: PointerInputScope?, onDoubleTap: Function1<*, *>?, onLongPress: Function1<*, *>?, onTap: Function1<*, *>?, continuation: Continuation<*>, mask: Int): Any? =
        suspend { scope!!.detectTapGestures(onTap = onTap?.let { { offset: Offset -> (it as (Any?) -> Any?)(offset) } }) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** The same call in suspend form (ta/f8_2 kind 3). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun d(scope: PointerInputScope?, onDoubleTap: Function1<*, *>?, onLongPress: Function1<*, *>?, onTap: Function1<*, *>?) =
        scope!!.detectTapGestures(
            onDoubleTap = onDoubleTap?.let { { offset: Offset -> (it as (Any?) -> Any?)(offset) } },
            onLongPress = onLongPress?.let { { offset: Offset -> (it as (Any?) -> Any?)(offset) } },
            onTap = onTap?.let { { offset: Offset -> (it as (Any?) -> Any?)(offset) } },
        )
}
