package app.ui2

/**
 * An R8-merged one-argument callback over a map entry. The kind created so far (4, the passport's
 * stamps section in ScreenContent2) stores the chosen filter in [second] under the key [third];
 * [first] is the section's coroutine scope.
 */
class MapEntryCallback(@JvmField val kind: Int) : Function1<Any?, Unit> {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    /**
     * This writes into [second] in place, so it must be a mutable map. A value already stored
     * under [third] is replaced.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (second as MutableMap<Any?, Any?>)[third] = value
    }
}
