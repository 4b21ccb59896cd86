/*
 * Runs one admin action on a user's Firestore document as a suspend function invoked with a
 * coroutine scope: variant 0 clears the verification fields, and any other variant deletes the
 * document. The busy state is passed to AdminDataLoader.setFlag with true before the request and
 * with false afterwards, and onSuccess then onComplete run only when the write finishes without an
 * exception.
 */
package app.ui2

import android.util.Log

import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import com.lanroria.promusica.models.User

import kotlinx.coroutines.tasks.await

internal class AdminUserActionLambda(
    private val firestore: FirebaseFirestore,
    private val user: User,
    private val onSuccess: () -> Unit,
    private val onComplete: () -> Unit,
    private val busyState: MutableState<Boolean>,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is set before the try, so the finally below always reverses it, including when a
        // failure is caught and logged.
        AdminDataLoader.setFlag(busyState, true)
        try {
            // Variant 0 revokes the user's verification, any other variant deletes the user
            if (variant == 0) {
                try {
                    // The status becomes the string "unverified" and verifiedAt is written as
                    // null; a Firestore update fails if the document does not exist.
                    val updates = mapOf(
                        "verificationStatus" to "unverified",
                        "verifiedAt" to null
                    )
                    firestore.collection("users")
                        .document(user.id)
                        .update(updates)
                        .await()
                    onSuccess()
                    onComplete()
                } catch (e: Exception) {
                    // Failures are only logged, and neither callback runs in that case.
                    Log.e("AdminScreen", "Failed to revoke verification: ${e.message}")
                }
            } else {
                try {
                    // This removes only this one document; Firestore does not delete its
                    // subcollections along with it.
                    firestore.collection("users")
                        .document(user.id)
                        .delete()
                        .await()
                    onSuccess()
                    onComplete()
                } catch (e: Exception) {
                    Log.e("AdminScreen", "Failed to delete user: ${e.message}")
                }
            }
        } finally {
            AdminDataLoader.setFlag(busyState, false)
        }
    }
}
