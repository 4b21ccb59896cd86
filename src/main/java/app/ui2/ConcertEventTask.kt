package app.ui2

import androidx.compose.runtime.MutableState
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import viewmodel.EventViewModel

/**
 * The coroutine body that ConcertDismissLambda launches: cancels ([mode] 0) or restores the event
 * through [CancelOrRestoreEventCoroutine]. The completion argument of the decompiled constructor is
 * unused (the coroutine gets its own continuation on invoke).
 */
class ConcertEventTask(
    event: ConcertEvent,
    viewModel: EventViewModel,
    status: MutableState<EventStatus>,
    completion: Continuation<Any?>?,
    mode: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Built once per instance, so invoking this twice runs the same task object twice.
     */
    private val task = CancelOrRestoreEventCoroutine(event, viewModel, status, mode)

    /**
     * This runs on the caller's thread with no dispatch until the first suspension. It returns
     * COROUTINE_SUSPENDED if run suspends, otherwise run's result directly.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        task::run.startCoroutineUninterceptedOrReturn(continuation)
}
