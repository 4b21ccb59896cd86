package app.ui2

import androidx.compose.runtime.MutableState

/** Callbacks that put the value they get into [state] (kinds 0 to 3: CollaborationSuspendLambda's loading flag and error). */
class CoCreatorStateCallback(@JvmField val kind: Int) : (Any?) -> Unit {
    /**
     * Must be set before the first invoke, or the !! throws. Kind does not change what invoke
     * does.
     */
    @JvmField
    var state: MutableState<Any?>? = null

    override fun invoke(value: Any?) {
        state!!.value = value
    }
}
