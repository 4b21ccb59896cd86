package app.actions

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.firebase.CoCreatorService
import com.lanroria.promusica.models.CoCreatorRequest
import com.lanroria.promusica.models.EventPhoto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.EventViewModel

/**
 * Click actions of app/ui2/CoCreatorDialogContent, by [kind]; the fields hold what each kind needs
 * (written from that caller).
 * 1: approves a received co-creator request ([request]) with the service [item] in the scope
 * [viewModel], then refreshes the event in [action] and reports in the snackbar [callback]; runs
 * [onDismiss] first and holds [expandedState] (the card's busy flag) while it works.
 * 2: opens the photo [request] of the list [action]: a haptic tick ([item]), its index into the
 * counter [onDismiss], the viewer's flag [expandedState] set and [viewModel] given the photo.
 */
@Suppress("UNCHECKED_CAST")
class ConfirmAction(private val kind: Int) : () -> Unit {
    @JvmField var viewModel: Any? = null
    @JvmField var expandedState: Any? = null
    @JvmField var item: Any? = null
    @JvmField var request: Any? = null
    @JvmField var action: Any? = null
    @JvmField var callback: Any? = null
    @JvmField var onDismiss: Any? = null

    override fun invoke() {
        when (kind) {
            // The argument order must match respondToRequest. Approve is fixed to true, so kind 1
            // never rejects.
            1 -> respondToRequest(
                true, onDismiss as () -> Unit, viewModel as CoroutineScope, item as CoCreatorService, request as CoCreatorRequest,
                expandedState as MutableState<Any?>, callback as SnackbarHostState, action as EventViewModel,
            )
            else -> {
                // Kind 2, and any kind other than 1, lands here. The casts expect a photo,
                // haptics, an int counter, a list, a flag and a one-argument function.
                val photo = request as EventPhoto
                (item as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (onDismiss as MutableIntState).intValue = (action as List<*>).indexOf(photo).coerceAtLeast(0)
                (expandedState as MutableState<Any?>).value = true
                (viewModel as (Any?) -> Any?)(photo)
            }
        }
    }
}

/**
 * A received co-creator request answered: [onClick] runs, then [busy] holds while [service]
 * approves (the event refreshed in [eventViewModel]) or rejects it; the result or the error shows
 * in [hostState].
 */
fun respondToRequest(
    approve: Boolean, onClick: () -> Unit, scope: CoroutineScope, service: CoCreatorService, request: CoCreatorRequest,
    busy: MutableState<Any?>, hostState: SnackbarHostState, eventViewModel: EventViewModel?,
) {
    // onClick runs before the busy flag and before the launch, so it happens even when the request
    // later fails.
    onClick()
    // Busy is set synchronously, so the spinner shows before the coroutine starts.
    busy.value = true
    scope.launch {
        try {
            if (approve) {
                service.approveRequest(request)
                // The refresh happens only after approveRequest returns; a null view model skips
                // it. An exception from approveRequest skips both the refresh and the success
                // snackbar.
                eventViewModel?.refreshEvent(request.eventID)
                hostState.showSnackbar("Žádost schválena")
            } else {
                service.rejectRequest(request)
                hostState.showSnackbar("Žádost zamítnuta")
            }
        } catch (e: Exception) {
            // Any Exception from approve, reject or refresh ends here, and its message is shown
            // instead of the success text.
            hostState.showSnackbar("Chyba: " + e.localizedMessage)
        } finally {
            // finally clears busy however the block ends, so the button leaves its spinner after
            // success or failure.
            busy.value = false
        }
    }
}
