/*
 * Runs one email/password authentication action, registration or sign-in, against the view model's
 * repository. Both paths raise loadingState and clear errorMessage before the call, and the
 * finally block lowers loadingState whether the call succeeds or fails. On failure the exception
 * message, or a fixed fallback text, goes to errorMessage and is copied into userState as an
 * ErrorState.
 */
package viewmodel

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import app.firebase.TaskCompleteHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.lanroria.promusica.services.PushNotificationService

internal class AuthCoroutine(private val kind: Int, private val viewModel: UserViewModel, private val email: String, private val password: String) {
    // kind 0 registers a new account, any other value signs in
    suspend fun run() {
        if (kind == 0) {
            registerUser()
        } else {
            signInUser()
        }
    }

    private suspend fun signInUser() {
        viewModel.loadingState.value = true
        viewModel.errorMessage.value = null
        try {
            viewModel.repository.signInWithEmail(email, password)
            // These steps run only if sign-in returned without throwing, and an exception from any
            // of them also ends in the catch below.
            viewModel.loadUserProfile()
            PushNotificationService.refreshTokenOnStartup()
            // Each topic gets its own handler carrying the topic name. The subscription result
            // arrives later, outside this try, so it cannot set an error state.
            FirebaseMessaging.getInstance().subscribeToTopic("general").addOnCompleteListener(TaskCompleteHandler(1).also { it.payload = "general" } as OnCompleteListener<Void>)
            FirebaseMessaging.getInstance().subscribeToTopic("new_events").addOnCompleteListener(TaskCompleteHandler(1).also { it.payload = "new_events" } as OnCompleteListener<Void>)
        } catch (e: Exception) {
            Log.e("UserViewModel", "Sign in failed", e)
            viewModel.errorMessage.value = e.message ?: "Prihlaseni selhalo"
            // The !! cannot fail, because errorMessage was set to a non-null value on the line
            // above.
            viewModel.userState.value = ErrorState(viewModel.errorMessage.value!!)
        } finally {
            viewModel.loadingState.value = false
        }
    }

    private suspend fun registerUser() {
        viewModel.loadingState.value = true
        viewModel.errorMessage.value = null
        try {
            viewModel.repository.register(email, password)
            viewModel.userState.value = AuthState.NotFound
        } catch (e: Exception) {
            Log.e("UserViewModel", "Registration failed", e)
            viewModel.errorMessage.value = e.message ?: "Registrace selhala"
            viewModel.userState.value = ErrorState(viewModel.errorMessage.value!!)
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
