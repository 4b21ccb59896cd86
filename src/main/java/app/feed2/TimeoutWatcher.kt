/*
 * Drives two shared Compose states from a coroutine. Mode 1 raises the flag and then the message
 * in two 200 ms steps, and any other mode waits ten seconds.
 */
package app.feed2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class TimeoutWatcher(
    val timedOutFlag: MutableState<Any?>,
    val messageState: MutableState<Any?>,
    val mode: Int,
) {
    suspend fun watch() {
        if (mode == 1) {
            delay(200L)
            timedOutFlag.value = true
            delay(200L)
            messageState.value = true
        } else {
            // After ten seconds, report a timeout if the flag is still set
            delay(10000L)
            // Throws if the flag holds null or a non-Boolean.
            if (timedOutFlag.value as Boolean) {
                messageState.value = "Časový limit vypršel"
                timedOutFlag.value = false
            }
        }
    }
}
