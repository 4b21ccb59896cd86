package app.ui2

import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.VerificationMethod
import com.lanroria.promusica.models.VerificationRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.UserViewModel

/**
 * Sends the signed-in user's verification request (ActionLambda kind 2, the verification form's
 * button): the method, evidence link and note of the form's states go to verificationRequests
 * through [firestore], then the profile is reloaded (it now reads pending). [sendingState] is set
 * for the call; a failure's message goes to [errorState].
 */
class VerificationSubmitter(
    private val viewModel: UserViewModel,
    private val firestore: FirebaseFirestore,
    private val methodState: MutableState<Any?>,
    private val linkState: MutableState<Any?>,
    private val noteState: MutableState<Any?>,
    private val sendingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a signed-in user nothing happens, and neither state is touched.
        val authId = viewModel.repository.currentUserId() ?: return
        sendingState.value = true
        // The previous attempt's message is cleared before a new one.
        errorState.value = null
        try {
            // The casts need the form's states to hold a VerificationMethod and two Strings. The
            // link is trimmed but sent even when empty; a blank note becomes null.
            submitVerificationRequest(
                VerificationRequest(
                    userID = authId, authUserId = authId, method = methodState.value as VerificationMethod,
                    evidenceURL = (linkState.value as String).trim(), evidenceText = (noteState.value as String).trim().ifEmpty { null },
                ),
                firestore,
            )
            // This is reached only after the request was written, so a failure skips the reload.
            viewModel.refreshUser()
        } catch (e: Exception) {
            errorState.value = "Žádost se nepodařilo odeslat: ${e.localizedMessage}"
        }
        // The flag is cleared after success and after failure alike, because the catch takes every
        // Exception.
        sendingState.value = false
    }
}
