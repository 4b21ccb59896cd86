/*
 * Removes every entry equal to itemToRemove from listState; both must be set before invoking.
 */
package app.ui2

import androidx.compose.runtime.MutableState

class RemoveItemAction(val index: Int) : Function0<Unit> {
    lateinit var listState: MutableState<List<String>>
    lateinit var itemToRemove: String

    override operator fun invoke() {
        listState.value = listState.value.filter { it != itemToRemove }
    }
}
