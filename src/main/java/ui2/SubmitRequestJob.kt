package ui2

import androidx.compose.runtime.MutableState
import app.firebase.ImageUploader
import app.ui2.submitVerificationRequest
import com.lanroria.promusica.models.VerificationMethod
import com.lanroria.promusica.models.VerificationRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.UserViewModel

/**
 * Sends the signed-in user's verification request (app/feed2/CoroutineActionLambda kind 1), written
 * from that caller, as the verification form does: the method, the evidence link and the note of
 * the form's states; then the profile is reloaded and [onDone] runs. A failure's message goes to
 * [errorState]; [loadingState] (set by the caller) is cleared either way.
 */
class SubmitRequestJob(
    private val viewModel: UserViewModel,
    @Suppress("UNUSED_PARAMETER") uploader: ImageUploader,
    private val onDone: () -> Unit,
    private val methodState: MutableState<Any?>,
    private val linkState: MutableState<Any?>,
    private val noteState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // With no signed-in user it returns quietly: onDone does not run and no error is set,
            // but finally still clears loadingState.
            val authId = viewModel.repository.currentUserId() ?: return
            // A null note counts as empty, and a blank note is sent as a null evidenceText.
            val note = (noteState.value as String? ?: "").trim()
            // A null or non-VerificationMethod method fails the cast and is reported through
            // errorState like any other failure.
            submitVerificationRequest(
                VerificationRequest(
                    userID = authId, authUserId = authId, method = methodState.value as VerificationMethod,
                    evidenceURL = (linkState.value as String? ?: "").trim(), evidenceText = note.ifEmpty { null },
                )
            )
            // The profile is reloaded after sending so it reflects the request. onDone runs only
            // when both the send and the reload succeed.
            viewModel.refreshUser()
            onDone()
        } catch (e: Exception) {
            // The message may be null, which sets the state to null.
            errorState.value = e.message
        } finally {
            // Runs in finally, so the state is also cleared after the early return and after a
            // failure.
            loadingState.value = false
        }
    }
}
