/*
 * Finishes a drag in a reorderable program list. The caller sets the lateinit fields and
 * itemHeight first; invoke then turns the drag offset into whole rows, moves the item, renumbers
 * orderIndex from zero, hands the list to onReorder and clears the shared drag state. Both variant
 * branches do the same.
 */
package app.ui2

import com.lanroria.promusica.models.ProgramItem
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * Ends a drag: moves the dragged item to the slot under the drag offset, renumbers
 * the positions, reports the new list and resets the drag state.
 */
class DragReorderAction(
    @JvmField val variant: Int,
) : Function0<Unit> {
    /**
     * Null means no drag is active, and invoke then only resets the state.
     */
    lateinit var indexState: MutableState<Int?>
    @JvmField
    var itemHeight: Float = 0f
    lateinit var items: List<ProgramItem>
    lateinit var onReorder: (List<ProgramItem>) -> Unit
    lateinit var offsetState: MutableFloatState

    override fun invoke() {
        when(variant) {
            0 -> {
run {
                    indexState.value?.let { fromIndex ->
                        val drag = offsetState.floatValue
                        // toInt truncates toward zero. From 1 with drag 130 and itemHeight 60,
                        // 2.17 gives 2 and target 3, which is coerced to 2 in a three-item list; a
                        // drag of -50 gives 0 and no move.
                        val target = (fromIndex + (drag / itemHeight).toInt()).coerceIn(0, items.size - 1)
                        if (fromIndex != target) {
                            val mutable = items.toMutableList()
                            val item = mutable.removeAt(fromIndex)
                            // target is at most the shortened list's size, so the insert stays in
                            // range.
                            mutable.add(target.coerceIn(0, mutable.size), item)
                            onReorder(mutable.mapIndexed { i, it -> it.copy(orderIndex = i) })
                        }
                    }
                    indexState.value = null
                    offsetState.floatValue = 0.0f
                }
            }
            else -> {
run {
                    indexState.value?.let { fromIndex ->
                        val drag = offsetState.floatValue
                        val target = (fromIndex + (drag / itemHeight).toInt()).coerceIn(0, items.size - 1)
                        if (fromIndex != target) {
                            val mutable = items.toMutableList()
                            val item = mutable.removeAt(fromIndex)
                            mutable.add(target.coerceIn(0, mutable.size), item)
                            onReorder(mutable.mapIndexed { i, it -> it.copy(orderIndex = i) })
                        }
                    }
                    indexState.value = null
                    offsetState.floatValue = 0.0f
                }
            }
        }
    }
}
