/*
 * Advances a progress value in 50 ms steps and, once it reaches 1, hands the items and both index
 * states to ArticleEntry.animateItems. The callbacks are built on the same index and progress
 * states. animate() returns at once while loading, refreshing or paused, and those flags are
 * checked only on entry.
 */
package app.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@Suppress("UNCHECKED_CAST")
class ProgressAnimator(
    private val durationMs: Long,
    private val onFinished: () -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val isRefreshing: MutableState<Boolean>,
    private val isPaused: MutableState<Boolean>,
    private val progress: MutableFloatState,
    private val itemsState: MutableState<List<*>>,
    private val firstIndexState: MutableIntState,
    private val lastIndexState: MutableIntState
) {
    suspend fun animate() {
        if (isLoading.value) return
        if (isRefreshing.value) return
        if (isPaused.value) return
        while (true) {
            delay(50)
            // Each tick adds 50/durationMs; with durationMs 5000 that is 0.01, so it takes 100
            // ticks, about 5 s, to go from 0 to 1.
            progress.floatValue = progress.floatValue + (50f / durationMs)
            if (progress.floatValue >= 1f) {
                ArticleEntry.animateItems(
                    storage = itemsState.value,
                    currentHour = firstIndexState.intValue,
                    currentMinute = lastIndexState.intValue,
                    progressCallback = ResetSliderState(1).apply { intState = lastIndexState; floatState = progress } as (Int) -> Unit,
                    animationCallback = TimeStateUpdater(1).apply { firstIntState = firstIndexState; secondIntState = lastIndexState; floatState = progress } as (Int, Int) -> Unit,
                    onAnimationComplete = onFinished
                )
                // Returning ends the loop, so one call to animate() finishes at most one cycle.
                return
            }
        }
    }
}
