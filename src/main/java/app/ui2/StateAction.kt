package app.ui2

import androidx.compose.runtime.MutableState

/**
 * Toggles the flag in [state] (kinds 19 and 20: the post composer's link dialog and photo sheet in
 * ConcertJoinSection; written from that caller).
 */
@Suppress("UNCHECKED_CAST")
class StateAction(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    @JvmField var state: MutableState<*>? = null

    override fun invoke() {
        // While state is unset, the tap does nothing.
        val flag = state as MutableState<Any?>? ?: return
        // Anything but true, including null, becomes true, and true becomes false.
        flag.value = flag.value != true
    }
}
