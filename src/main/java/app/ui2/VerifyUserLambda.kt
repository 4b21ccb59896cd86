/*
 * Marks a user document as verified and stamps it with the client's current time, setting a
 * loading flag around the write.
 */
package app.ui2

import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class VerifyUserLambda(
    private val firestore: FirebaseFirestore,
    private val user: User,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val loadingState: MutableState<Boolean>
    ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        try {
            // update fails if the document is missing, which lands in the catch below.
            firestore.collection("users").document(user.id)
                .update(
                    mapOf(
                        "verificationStatus" to "verified",
                        "verifiedAt" to com.google.firebase.Timestamp.now()
                    )
                ).await()
            onSuccess()
            onFailure()
        } catch (e: Exception) {
            Log.e("AdminScreen", "Failed to verify user: ${e.message}")
        } finally {
            // This runs after both success and failure, so the loading flag is always cleared.
            loadingState.value = false
        }
    }
}
