// Library names: the pager's scroll coroutine under its R8 name a0.o0_2 (state, page, completion,
// kind), launched by the decompiled tab callbacks: PagerState.animateScrollToPage(page).
package a0

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class o0_2(private val state: PagerState, private val page: Int, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.animateScrollToPage(page)
}
