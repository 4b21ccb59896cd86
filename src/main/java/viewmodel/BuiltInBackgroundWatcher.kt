package viewmodel

import android.util.Log
import app.firebase.FirebaseManager
import com.google.firebase.firestore.FieldValue
import com.lanroria.promusica.models.User
import kotlinx.coroutines.tasks.await

/**
 * Runs after each profile load: records the app version the user runs now in the user's
 * document (lastAppVersion, lastSeenAt) when it changed, and logs when a newer version exists.
 */
internal class BuiltInBackgroundWatcher(
    private val user: User,
    private val currentVersion: String?,
    private val latestVersion: String?
) {
    suspend fun observeRequests() {
        try {
            // A write happens only when the stored version differs, so repeated loads on the same
            // version cost no write. A null current version writes nothing.
            if (currentVersion != null && user.lastAppVersion != currentVersion) {
                FirebaseManager.getInstance().usersCollection().document(user.id).update(
                    mapOf("lastAppVersion" to currentVersion, "lastSeenAt" to FieldValue.serverTimestamp())
                ).await()
            }
            if (latestVersion != null && latestVersion != currentVersion) {
                Log.d("UserViewModel", "Update available: $currentVersion -> $latestVersion")
            }
        } catch (e: Exception) {
            // Every exception is logged and swallowed here, so version bookkeeping never fails the
            // profile load that runs it.
            Log.w("UserViewModel", "Version bookkeeping failed (non-critical)", e)
        }
    }
}
