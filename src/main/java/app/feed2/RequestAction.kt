package app.feed2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.actions.respondToRequest
import app.firebase.CoCreatorService
import com.lanroria.promusica.models.CoCreatorRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Click action of app/ui2/CoCreatorDialogContent kind 0 (written from that caller), kind 3: rejects
 * the received co-creator request [request] with the service [item] in the scope [viewModel] and
 * reports in the snackbar [callback]; runs [onDismiss] first and holds [expandedState] (the card's
 * busy flag) while it works.
 */
@Suppress("UNCHECKED_CAST")
class RequestAction(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    @JvmField var viewModel: Any? = null
    @JvmField var expandedState: Any? = null
    @JvmField var item: Any? = null
    @JvmField var request: Any? = null
    @JvmField var callback: Any? = null
    @JvmField var onDismiss: Any? = null

    /**
     * Every field must hold its listed type before the click. A null or wrong value throws at its
     * cast and the request is not answered.
     */
    override fun invoke() = respondToRequest(
        false, onDismiss as () -> Unit, viewModel as CoroutineScope, item as CoCreatorService, request as CoCreatorRequest,
        expandedState as MutableState<Any?>, callback as SnackbarHostState, null,
    )
}
