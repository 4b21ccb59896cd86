// Library names: the pager's next-page coroutine under its R8 name a0.w_2 (state, completion,
// kind), launched by the decompiled "next" buttons: PagerState.animateScrollToPage(currentPage + 1).
package a0

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class w_2(private val state: PagerState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.animateScrollToPage(state.currentPage + 1)
}
