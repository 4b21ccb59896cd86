package actions

/**
 * An R8-merged click bound to its item: kind 10 hands a followed artist's id and name to a
 * two-argument [callback]; the other kinds hand [argument] to a one-argument [callback].
 */
class BoundCallback(@JvmField val kind: Int) : () -> Unit {
    @JvmField var callback: Any? = null
    @JvmField var argument: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kind 10 splits the entry into id and name, so its callback must take two arguments;
        // other kinds need a one-argument callback or the cast fails.
        if (kind == 10) {
            val artist = argument as app.passport.FollowedEntry
            (callback as (Any?, Any?) -> Any?)(artist.id, artist.name)
        } else {
            (callback as (Any?) -> Any?)(argument)
        }
    }
}
