package actions

import androidx.compose.runtime.MutableState

/**
 * A tap on a list entry (PhotoListContent): kind 2 adds the user [first] to the chosen users in
 * [second] (once), kind 6 takes the photo URL [second] out of the list in [first].
 */
class ClickAction(@JvmField val kind: Int) : () -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> {
                val chosen = second as MutableState<Any?>
                val users = chosen.value as List<Any?>
                // The membership check keeps a user from being added twice; `+` builds a new list,
                // so the state sees a new value.
                if (first !in users) chosen.value = users + first
            }
            else -> {
                val photos = first as MutableState<Any?>
                // List minus removes only the first equal URL; an absent URL leaves the list
                // content unchanged.
                photos.value = (photos.value as List<Any?>) - second
            }
        }
    }
}
