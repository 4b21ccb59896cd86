package feed

import androidx.compose.runtime.MutableState

/**
 * An R8-merged marker callback; kind 3 (the passport map's venue pin) puts the pin ([first]) into
 * the map's selection ([second]) and consumes the tap.
 */
class FeedCallbackRunner(@JvmField val kind: Int) : (Any?) -> Boolean {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(marker: Any?): Boolean {
        (second as MutableState<Any?>).value = first
        return true
    }
}
