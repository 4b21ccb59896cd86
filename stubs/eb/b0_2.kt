// Library names: the R8-merged class eb.b0_2 (compose-ui geometry, foundation gestures, material icons'
// cached vectors): a(offset, size) Rect from the packed Offset and Size, e awaitEachGesture (as a
// suspend call, and in the decompiled form that passes the continuation), and the icons' backing
// fields that the decompiled code reads and fills itself (f Filled.Place, a Filled.ArrowBack).
// eb.i1_2, the type of fields nothing reads, is Brush.
package eb

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias i1_2 = androidx.compose.ui.graphics.Brush

object b0_2 {
    @JvmField var f: ImageVector? = null
    @JvmField var a: ImageVector? = null

    private fun high(packed: Long) = Float.fromBits((packed shr 32).toInt())
    private fun low(packed: Long) = Float.fromBits(packed.toInt())

    @JvmStatic fun a(offset: Long, size: Long): Rect = Rect(Offset(high(offset), low(offset)), Size(high(size), low(size)))

    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun e(scope: PointerInputScope, block: Any?) = scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)

    @JvmStatic @JvmName("eWithContinuation")
    fun e(scope: PointerInputScope?, block: Any?, continuation: Continuation<Unit>): Any? =
        (suspend { e(scope!!, block) }).startCoroutineUninterceptedOrReturn(continuation)
}
