package app.ui2

import androidx.compose.runtime.MutableState

/** The focus point's change on the event image (ComponentRedirected 3): the two fractions into [firstState] and [secondState]. */
class TwoStateHandlers(@JvmField val kind: Int) : (Float, Float) -> Unit {
    @JvmField var firstState: MutableState<Any?>? = null
    @JvmField var secondState: MutableState<Any?>? = null

    /**
     * Both states must be set before the first call. x is written first, then y.
     */
    override fun invoke(x: Float, y: Float) {
        firstState!!.value = x
        secondState!!.value = y
    }
}
