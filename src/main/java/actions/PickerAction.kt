package actions

import androidx.compose.runtime.MutableState

/**
 * Opens the post composer's picker (kind 3, app/ui2/ConcertJoinSection; written from that caller):
 * [visible] set, an empty [query] and no [results] yet. [mode] and [selection] keep their values.
 */
@Suppress("UNCHECKED_CAST")
class PickerAction(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    @JvmField var visible: MutableState<*>? = null
    @JvmField var mode: MutableState<*>? = null
    @JvmField var query: MutableState<*>? = null
    @JvmField var results: MutableState<*>? = null
    @JvmField var selection: MutableState<*>? = null

    /**
     * Any field left null is skipped. Query and results are reset on every open, so an earlier
     * search does not reappear; mode and selection keep their values.
     */
    override fun invoke() {
        (visible as MutableState<Any?>?)?.value = true
        (query as MutableState<Any?>?)?.value = ""
        (results as MutableState<Any?>?)?.value = emptyList<Any?>()
    }
}
