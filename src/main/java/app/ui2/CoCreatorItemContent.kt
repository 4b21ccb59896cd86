package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import app.firebase.CoCreatorService
import com.lanroria.promusica.models.CoCreatorRequest
import viewmodel.EventViewModel

/**
 * One row of the received co-creator requests (the items of ScreenActions kind 2): the request at
 * the row's index as its ReceivedRequestCard.
 */
class CoCreatorItemContent(
    private val requests: List<*>,
    private val repository: CoCreatorService,
    private val eventViewModel: EventViewModel,
    private val hostState: SnackbarHostState,
    private val onClick: () -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * The index comes from the lazy list and must lie within requests. Each element must be a
     * CoCreatorRequest, otherwise the cast throws. Passing 0 as changed makes the card compare its
     * arguments itself.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        ReceivedRequestCard(requests[index] as CoCreatorRequest, repository, eventViewModel, hostState, onClick, composer, 0)
}
