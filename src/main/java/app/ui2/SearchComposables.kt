package app.ui2

import androidx.compose.runtime.MutableState

/** Helpers of the search field's pieces. */
object SearchComposables {
    /** Opens or closes the suggestion list of the search field. */
    @JvmStatic
    fun setExpanded(state: MutableState<Boolean>, expanded: Boolean) {
        // Writing the state recomposes every reader of it.
        state.value = expanded
    }
}
