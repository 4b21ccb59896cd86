/*
 * Approves a verification request in Firestore, marks the matching user as verified, and raises a
 * processing flag while the work runs. The instance is used as a suspend block that takes a
 * CoroutineScope, ignores it, and delegates to approve.
 */
package app.ui2

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.VerificationRequest
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.tasks.await

private class VerificationApprover(
    private val firestore: FirebaseFirestore,
    private val request: VerificationRequest,
    private val onAction: () -> Unit,
    private val isProcessing: androidx.compose.runtime.MutableState<Boolean>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Launched as a coroutine block by the dialog's approve button (VerificationSubmit). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = approve()

    /**
     * The user is looked up first, then the request approval and the user update are committed
     * together, so a failed write leaves neither changed.
     */
    suspend fun approve() {
        isProcessing.value = true
        try {
            // Users are matched on their authUserId field against the request's userID; with no
            // match, the batch still approves the request but updates no user.
            val userDoc = firestore.collection("users")
                .whereEqualTo("authUserId", request.userID)
                .limit(1)
                .get()
                .await()
                .documents
                .firstOrNull()
            val userReference = userDoc?.reference
            val batch = firestore.batch()
            batch.update(
                firestore.collection("verificationRequests").document(request.id),
                mapOf(
                    "status" to "approved",
                    "reviewedAt" to Timestamp.now(),
                ),
            )
            if (userDoc != null && userReference != null) {
                batch.update(
                    userReference,
                    mapOf(
                        "verificationStatus" to "verified",
                        "verifiedAt" to Timestamp.now(),
                    ),
                )
            }
            batch.commit().await()

            // onAction runs only after the commit succeeds; any exception from the query or the
            // commit is printed instead, and onAction is skipped.
            onAction()
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
        // The flag is cleared after both success and a caught failure, so it returns to false
        // either way.
        isProcessing.value = false
    }
}
