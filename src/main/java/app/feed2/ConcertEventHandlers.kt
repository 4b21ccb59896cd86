package app.feed2

import androidx.compose.runtime.MutableState

/**
 * The result of a launched post edit, by kind. Kind 3 (PostSubmitLambda, the edited post stored or
 * not): loading ends; once stored [callback] runs, else [firstState]'s flag shows the failure.
 * [secondState] is the edit form's other flag, handed over with it.
 */
class ConcertEventHandlers(@JvmField val kind: Int) : (Boolean) -> Unit {
    lateinit var callback: () -> Unit
    lateinit var loadingState: MutableState<Boolean>
    lateinit var firstState: Any
    lateinit var secondState: Any

    @Suppress("UNCHECKED_CAST")
    override fun invoke(stored: Boolean) {
        // Loading ends on both outcomes, before callback runs.
        loadingState.value = false
        // firstState must be a MutableState<Boolean>. secondState is never read here.
        if (stored) callback() else (firstState as MutableState<Boolean>).value = true
    }
}
