package app.ui2

import androidx.compose.runtime.MutableState

/**
 * An R8-merged value setter: every kind writes the new value into [state] (kind 4 the event
 * description's text; kinds 4, 5, 9 and 10 the notification preferences' switches).
 */
class ValueChangeLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke(value: Any?) {
        state!!.value = value
    }
}
