package app.ui2

import androidx.compose.runtime.MutableState

/**
 * The choice of one value (a year) of a list: it becomes the [selection], or leaves it when it was
 * chosen already; the dependent choice ([secondaryState], the month) is cleared either way.
 */
class ItemSelectAction : () -> Unit {
    @JvmField var value: Int = 0
    @JvmField var values: List<*>? = null
    @JvmField var selection: MutableState<*>? = null
    @JvmField var secondaryState: MutableState<*>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val chosen = selection as MutableState<Int?>
        // Choosing the chosen value again clears it: with 3 chosen, tapping 3 gives null and
        // tapping 4 gives 4. The month is cleared in both cases.
        chosen.value = if (chosen.value == value) null else value
        (secondaryState as MutableState<Any?>).value = null
    }
}
