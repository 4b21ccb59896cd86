package lambdas

import androidx.compose.runtime.MutableState
import app.passport.FollowedEntry

/**
 * An R8-merged click: kind 11 is a filter's "all" chip (the chosen index, [first], is cleared);
 * kind 21 a followed artist's row (the artist, [first], becomes the selected one, [third], and is
 * opened through [second] with its id and name); kind 27 the event description's closed card (the
 * editor opens: [state] becomes true).
 */
class ClickLambda(@JvmField val kind: Int) : () -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var state: MutableState<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 11) {
            (first as MutableState<Int?>).value = null
        } else if (kind == 27) {
            state!!.value = true
        } else {
            val artist = first as FollowedEntry
            (third as MutableState<Any?>).value = artist
            (second as (Any?, Any?) -> Any?)(artist.id, artist.name)
        }
    }
}
