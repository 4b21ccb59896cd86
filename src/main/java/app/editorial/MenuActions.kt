package app.editorial

import androidx.compose.runtime.MutableState

/** The admin's user actions (ComposableLambdaDispatcher kind 8): kinds 25-27 open the dialog whose flag [captured1] holds. */
class MenuActions(@JvmField val kind: Int) : () -> Unit {
    @JvmField var captured1: Any? = null

    /**
     * captured1 must hold the dialog's MutableState<Boolean>. Anything else, null included, throws
     * on click.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (captured1 as MutableState<Boolean>).value = true
    }
}
