package app.editorial

import androidx.compose.runtime.MutableState

/**
 * The dialog buttons' actions of ComposeContentLambda (kinds 9, 13, 17, 21, 28, 29): each closes
 * the dialog whose shown flag [state] holds. Written from that single caller; the tree holds no
 * other body under this name.
 */
class StateActionLambda(@JvmField val kind: Int) : () -> Unit {
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke() {
        // state must be set before the click, or this throws. This only ever writes false.
        state!!.value = false
    }
}
