package app.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.abs
import kotlin.math.sign

// The drag handlers that EventLoadLambda (kinds 0 and 1) hands to its drag detector, written from
// that caller: the item at [index] is dragged through a list whose rows are [length] pixels apart,
// [state] holding the dragged index and [target] the drag's offset from the row. Kind 0 drags
// along y, kind 1 along x.

/** The drag starts: the item at [index] is the dragged one, at no offset yet. */
class GestureStartAction(@Suppress("UNUSED_PARAMETER") kind: Int) : (Offset) -> Unit {
    @JvmField var index: Int = 0
    @JvmField var state: MutableState<Any?>? = null
    @JvmField var target: MutableFloatState? = null

    override fun invoke(position: Offset) {
        // The press position is ignored; only the preset [index] is recorded.
        state?.value = index
        target?.floatValue = 0f
    }
}

/**
 * The drag moves: the offset grows by the move, and past a row's [length] the dragged item swaps
 * with its neighbour; [onChange] gets the reordered [items].
 */
@Suppress("UNCHECKED_CAST")
class GestureMoveAction(private val kind: Int) : (PointerInputChange, Offset) -> Unit {
    @JvmField var state: MutableState<Any?>? = null
    @JvmField var length: Float = 0f
    @JvmField var items: List<*>? = null
    @JvmField var onChange: Function1<*, *>? = null
    @JvmField var target: MutableFloatState? = null

    override fun invoke(change: PointerInputChange, amount: Offset) {
        val offset = target ?: return
        // The offset accumulates on one axis: y for kind 0, x for any other kind.
        offset.floatValue += if (kind == 0) amount.y else amount.x
        val from = state?.value as? Int ?: return
        val list = items ?: return
        // Nothing reorders until the offset reaches a whole row, and a non-positive [length] never
        // reorders.
        if (length <= 0f || abs(offset.floatValue) < length) return
        // The list must not be empty, since coerceIn(0, -1) throws. At the ends the target clamps
        // to [from], e.g. dragging item 0 upwards returns below.
        val to = (from + offset.floatValue.sign.toInt()).coerceIn(0, list.size - 1)
        if (to == from) return
        // This moves the item, shifting the ones between it and [to] by one.
        val reordered = list.toMutableList().apply { add(to, removeAt(from)) }
        (onChange as ((List<*>) -> Any?)?)?.invoke(reordered)
        // Example: with length 100, an offset of 130 from 2 gives 3 and leaves 30, keeping the
        // item under the finger.
        state?.value = to
        offset.floatValue -= (to - from) * length
    }
}

/** The drag ends: nothing is dragged any more. */
class GestureEndAction(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    @JvmField var state: MutableState<Any?>? = null
    @JvmField var target: MutableFloatState? = null

    override fun invoke() {
        state?.value = null
        target?.floatValue = 0f
    }
}

/** The drag is cancelled: the dragged item goes back to its row. */
class GestureCancelAction(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    @JvmField var target: MutableFloatState? = null

    override fun invoke() {
        target?.floatValue = 0f
    }
}
