package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Delayed toggles of [showState]: ids 0, 1 and 2 set it to true after 2 s, 6 s and 100 ms;
 * any other id resets a true state to false after 800 ms.
 */
class TimedToggleLambda(
    private val id: Int,
    private val showState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is not used; timing relies only on delay in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            0 -> {
                delay(2000L)
                showState.value = true
            }
            1 -> {
                delay(6000L)
                showState.value = true
            }
            2 -> {
                delay(100L)
                showState.value = true
            }
            else -> {
                // A false state returns at once, with no delay and no write.
                if (!showState.value) {
                    return
                }
                // Example: for id 3 with a true state, it becomes false 800 ms after the call.
                delay(800L)
                showState.value = false
            }
        }
    }
}
