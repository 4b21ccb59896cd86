package repository

import app.callbacks.SuspendTask
import com.google.firebase.auth.FirebaseAuth
import com.lanroria.promusica.services.PushNotificationService
import kotlinx.coroutines.launch

/** FCM token bookkeeping. */
object ListUtils {
    /**
     * Saves the current FCM token to the signed-in user's document (fcmTokens, devices); without a
     * token or a signed-in user nothing is written.
     */
    @JvmStatic
    fun syncFcmToken() {
        // The uid is checked first, so a signed-out user never reaches the token.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        val token = PushNotificationService.tokenState.value ?: return
        // Saving is launched in the service's scope and not awaited. Its failures are not seen
        // here.
        PushNotificationService.scope.launch { SuspendTask().saveFcmToken(uid, token) }
    }
}
