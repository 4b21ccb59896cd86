// Library names: compose-foundation's DragGestureNode pointer-input block as ta/f8_2's kind 2 uses
// it. i0_2 is the node, whose internal orientationLock (y) and private event channel (C) no public
// API reaches; c0_2, a0.l0, a3.s_2 and ta.c8_2 are R8 lambda classes of its drag callbacks (which
// is which is not identified); p_2.a is the internal
// DragEvent.DragCancelled; y_2 is the per-gesture block of awaitEachGesture over them. Plain holders
// of the fields written: the block would do the library's own drag handling and throws instead.
// Nothing in the tree creates that kind.
package u

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

class i0_2 {
    @JvmField var y: gestures.Orientation? = null
    @JvmField var C: Channel<Any?>? = null
}

class c0_2

object p_2 {
    @JvmField val a: Any = Any()
}

/**
 * The returned block fails on its first run whatever the arguments, and none of them is read.
 */
@Suppress("UNUSED_PARAMETER")
fun y_2(first: c0_2, orientationLock: gestures.Orientation?, second: a0.l0, third: a3.s_2, fourth: c0_2,
    fifth: ta.c8_2, continuation: Continuation<*>?): suspend AwaitPointerEventScope.() -> Unit =
    { throw UnsupportedOperationException("DragGestureNode's drag handling is the library's own") }
