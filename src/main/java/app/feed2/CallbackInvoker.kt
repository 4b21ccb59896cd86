package app.feed2

/**
 * An R8-merged action that hands a fixed route to [callback]. The kinds created so far (6 to 9, the
 * passport header's four links in ScreenContent2): all stamps, the titles ladder, the concert
 * memories and the followed artists.
 */
class CallbackInvoker(@JvmField val kind: Int) : Function0<Unit> {
    @JvmField var callback: Function1<Any?, Any?>? = null

    /**
     * callback must be set before the click. Any kind other than 6 to 8 yields followed_artists.
     */
    override fun invoke() {
        callback!!.invoke(
            when (kind) {
                6 -> "all_stamps"
                7 -> "titles_ladder"
                8 -> "memories_history"
                else -> "followed_artists"
            }
        )
    }
}
