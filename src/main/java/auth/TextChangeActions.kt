package auth

import androidx.compose.runtime.MutableState

/** A text field's change: kind 22 (the password reset's e-mail) writes the text into the state [captured1]. */
class TextChangeActions(@JvmField val kind: Int) : (String) -> Unit {
    /**
     * This must hold a MutableState<String> before the first change, or the cast throws.
     */
    @JvmField var captured1: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (captured1 as MutableState<String>).value = text
    }
}
