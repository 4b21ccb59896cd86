/*
 * Waits 120 ms for variant 0 or 220 ms otherwise, then requests focus; enabled is read only before
 * the wait, so turning it off mid-wait does not cancel the request.
 */
package app.concert.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class DelayedAction(val enabled: MutableState<Boolean>, val action: FocusRequester, val variant: Int) {
    suspend fun runAfterDelay() {
        when (variant) {
            0 -> {
                if (!enabled.value) return
                delay(120)
            }
            else -> {
                if (!enabled.value) return
                delay(220)
            }
        }
        // Exceptions from requestFocus are swallowed by runCatching.
        runCatching { action.requestFocus() }
    }
}
