/*
 * Routes one gesture event to SelectionCallbacks by kind. Kind 0 treats the argument as an Offset
 * and starts a drag. Any other kind reads the position delta from a LayoutScope, reports it as a
 * drag and consumes the event.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import app.pointer.LayoutScope
import app.pointer.positionDelta

internal class GestureCallback(
    private val kind: Int,
    private val callbacks: SelectionCallbacks,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val packed = (argument as Offset).packedValue
                callbacks.onDragStart(Offset(packed))
            }
            else -> {
                val layoutScope = argument as LayoutScope
                val buffer = positionDelta(layoutScope, false)
                callbacks.onDrag(buffer)
                layoutScope.consume()
            }
        }
    }
}
