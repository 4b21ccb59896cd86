package app.ui2

import androidx.compose.runtime.MutableState

/**
 * Picks an entry by index (kind 2, ReactionSheetContent's story bubbles): the entry of
 * [itemsState]'s list at the given index goes into [targetState].
 */
class ListSelectLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    @JvmField var itemsState: MutableState<*>? = null
    @JvmField var targetState: MutableState<Any?>? = null

    override fun invoke(index: Any?) {
        // Both states must be set, and [index] must be an Int within the list; otherwise this
        // throws.
        targetState!!.value = (itemsState!!.value as List<*>)[index as Int]
    }
}
