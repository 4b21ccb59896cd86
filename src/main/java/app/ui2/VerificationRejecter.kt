package app.ui2

import androidx.compose.runtime.MutableState
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.VerificationRequest
import com.lanroria.promusica.models.VerificationRequestStatus
import com.lanroria.promusica.models.VerificationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * The reject counterpart of [VerificationApprover] (the dialog's reject button, VerificationSubmit):
 * marks the request rejected and the requesting user unverified, then runs [onAction]; the
 * processing flag is raised for the duration.
 */
internal class VerificationRejecter(
    private val firestore: FirebaseFirestore,
    private val request: VerificationRequest,
    private val onAction: () -> Unit,
    private val isProcessing: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The processing flag is raised before the lookup, so the dialog shows as busy during the
     * query as well as the write.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        isProcessing.value = true
        try {
            // The profile is found by its authUserId field, not by document id. If no profile
            // matches, only the request is rejected.
            val user = firestore.collection("users").whereEqualTo("authUserId", request.userID).limit(1).get().await()
                .documents.firstOrNull()?.reference
            // The request and its user are written in one batch, so a failed write changes neither.
            val batch = firestore.batch()
                .update(firestore.collection("verificationRequests").document(request.id), mapOf("status" to VerificationRequestStatus.REJECTED.value, "reviewedAt" to Timestamp.now()))
            // Only a found profile is reset to unverified. Otherwise the batch updates the request
            // alone.
            user?.let { batch.update(it, mapOf("verificationStatus" to VerificationStatus.UNVERIFIED.value)) }
            batch.commit().await()
            onAction()
        } catch (e: Exception) {
            // A failure is only logged. onAction does not run, and the flag below still drops.
            e.printStackTrace()
        }
        isProcessing.value = false
    }
}
