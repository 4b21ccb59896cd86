package app.feed2

/** A result handler of the feed; kind 25 (the post menu's delete, CallbackAction kind 7) keeps no result. */
class ResultCallback(@Suppress("UNUSED_PARAMETER") kind: Int) : (Boolean) -> Unit {
    /**
     * The result is ignored whatever its value.
     */
    override fun invoke(result: Boolean) = Unit
}
