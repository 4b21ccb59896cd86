package input

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A drag handler of app/feed2/ActionCoroutine (kind 1), kind 10: reports the pointer's position as
 * fractions of the pointer area [target] to [callback], like EventActionLambda kind 0 does for a tap.
 */
class PointerPositionLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Any?> {
    var callback: Function2<Any?, Any?, Any?>? = null
    var target: PointerInputScope? = null

    override fun invoke(change: Any?, offset: Any?): Any? {
        val position = (change as PointerInputChange).position
        val size = target!!.size
        callback!!.invoke((position.x / size.width).coerceIn(0.0f, 1.0f), (position.y / size.height).coerceIn(0.0f, 1.0f))
        return Unit
    }
}
