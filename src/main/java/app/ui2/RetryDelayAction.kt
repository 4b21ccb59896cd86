package app.ui2

import androidx.compose.foundation.ScrollState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Mode 0 jumps straight to the top, any other mode animates there
class RetryDelayAction(
    private val repository: ScrollState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used; scrolling suspends in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> repository.scrollTo(0)
            else -> repository.animateScrollTo(0)
        }
    }
}
