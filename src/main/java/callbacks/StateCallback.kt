package callbacks

import androidx.compose.runtime.MutableState

/** Callbacks that put the value they get into [state] (kinds 26 to 29: CollaborationSuspendLambda's loading flag and error). */
class StateCallback(@JvmField val kind: Int) : (Any?) -> Unit {
    @JvmField
    var state: MutableState<Any?>? = null

    override fun invoke(value: Any?) {
        // state must be set before the first call; the !! throws otherwise.
        state!!.value = value
    }
}
