package handlers

import androidx.compose.runtime.MutableState

/**
 * Switches to the next of the [options] (kind 13, app/ui2/ConcertJoinSection's switch button;
 * written from that caller): after the last comes the first again.
 */
class SelectionAction(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    @JvmField var options: MutableState<List<String>>? = null
    @JvmField var selected: MutableState<String?>? = null

    override fun invoke() {
        val all = options?.value.orEmpty()
        val current = selected ?: return
        if (all.isEmpty()) return
        current.value = all[(all.indexOf(current.value) + 1) % all.size]
    }
}
