package app.ui.screens

import com.lanroria.promusica.models.ConcertEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.EventViewModel

/**
 * ActionLambda2's launch block (kind 13): loads [event] afresh from the server and shows it as the
 * selected event; an event the server no longer has leaves the selection as it was. The completion
 * argument is unused.
 */
class SuspendTaskLambda(
    private val event: ConcertEvent,
    private val viewModel: EventViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the captured event's id is used, and the selection gets the server's copy. A null
        // result leaves the current selection.
        viewModel.fetchEventById(event.id)?.let { viewModel.selectEvent(it) }
    }
}
