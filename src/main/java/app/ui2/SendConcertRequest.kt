package app.ui2

import androidx.compose.runtime.MutableState
import app.firebase.CoCreatorService
import com.lanroria.promusica.models.ConcertEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.UserViewModel

/**
 * Asks the creator of [event] to make the signed-in user a co-creator of it (app/feed2/
 * CoroutineActionLambda kind 3), written from that caller: [sendingState] holds true meanwhile,
 * [sentState] becomes true once the request is stored (or one is pending already), [errorState]
 * gets the failure's message, and the dialog ([dialogState]) closes. [creatorName] names the
 * creator ([creatorId]'s display name) as the request shows it.
 */
class SendConcertRequest(
    private val creatorId: String,
    private val event: ConcertEvent,
    private val viewModel: UserViewModel,
    private val sendingState: MutableState<Any?>,
    private val sentState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
    private val creatorName: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a signed-in user it returns at once and no state changes.
        val user = viewModel.currentUser.value ?: return
        val service = CoCreatorService.getInstance()
        sendingState.value = true
        try {
            // A request already pending counts as sent, so a repeated tap creates no duplicate.
            if (!service.hasPendingRequest(event.id, user.id)) {
                // A creator name that is missing or not a String is passed as an empty string.
                service.createRequest(event, user.id, user.displayName, creatorId, creatorName.value as? String ?: "")
            }
            sentState.value = true
            dialogState.value = false
        } catch (e: Exception) {
            // On failure the dialog stays open and sentState is left as it was. The message may be
            // null.
            errorState.value = e.message
        } finally {
            // This runs after success and failure alike, so the sending flag never stays on.
            sendingState.value = false
        }
    }
}
