/*
 * Sends a password-reset email when kind is 0. For any other kind it passes the email field as the
 * id to fetchUserById. The reset path reports both outcomes through errorMessage and leaves
 * userState unchanged.
 */
package viewmodel

import android.util.Log

internal class PasswordResetCoroutine(private val kind: Int, private val viewModel: UserViewModel, private val email: String) {
    suspend fun run() {
        if (kind == 0) {
            resetPassword()
        } else {
            viewModel.fetchUserById(email)
        }
    }

    private suspend fun resetPassword() {
        viewModel.loadingState.value = true
        viewModel.errorMessage.value = null
        try {
            viewModel.repository.resetPassword(email)
            // The success notice goes into errorMessage as well, so observers read it from the
            // same field as errors.
            viewModel.errorMessage.value = "Email pro reset hesla byl odeslan"
        } catch (e: Exception) {
            Log.e("UserViewModel", "Password reset failed", e)
            viewModel.errorMessage.value = e.message ?: "Reset hesla selhal"
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
