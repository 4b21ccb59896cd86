package app.feed2

import androidx.compose.runtime.MutableState

/**
 * The first tap callback of a text's tap detector (ta/f8_2 kind 3, its only creator, which nothing
 * creates): kind 1 puts the tapped [text] into [state].
 */
class TextStateCallback(private val kind: Int) : (Any?) -> Unit {
    var text: String? = null
    var state: MutableState<*>? = null

    /**
     * The tapped offset is ignored, so every tap writes the same text. state must be set, or the
     * cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Any?) {
        (state as MutableState<Any?>).value = text
    }
}
