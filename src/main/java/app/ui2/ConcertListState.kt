package app.ui2

/**
 * A concert list that reloads on pull-to-refresh (ClickActionRunner kind 28): [refresh] reloads it
 * and calls [onDone] when finished. Its only caller names no more than this member.
 */
fun interface ConcertListState {
    /**
     * A single abstract method, so a lambda can implement it.
     */
    fun refresh(onDone: () -> Any?)
}
