package components

import androidx.compose.runtime.MutableState

/**
 * An R8-merged click of a collapsible card; kind 0 flips the card's expanded state ([second]) and
 * hands the new value to [first].
 */
class CardClickRunner(@JvmField val kind: Int) : () -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val expanded = second as MutableState<Boolean>
        // first gets the value after the flip. A card that was collapsed reports true.
        expanded.value = !expanded.value
        (first as (Boolean) -> Unit)(expanded.value)
    }
}
