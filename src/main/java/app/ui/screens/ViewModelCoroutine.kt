package app.ui.screens

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.UserViewModel

/**
 * Coroutine blocks of the view models that the decompiled callers launch, one constructor each:
 * the Google sign-in with an ID token (GoogleSignInResultHandler), which loads the profile after
 * the sign-in and leaves a failure's message in the view model's error.
 */
class ViewModelCoroutine private constructor(private val kind: Int, private val target: Any?, private val argument: Any?) :
    suspend (CoroutineScope) -> Unit {

    constructor(userViewModel: UserViewModel, idToken: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(0, userViewModel, idToken)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = target as UserViewModel
        viewModel.loadingState.value = true
        try {
            viewModel.repository.signInWithGoogle(argument as String)
            viewModel.loadUserProfile()
        } catch (e: Exception) {
            Log.e("AuthScreen", "Google sign-in failed", e)
            viewModel.setErrorMessage(e.message ?: "Přihlášení selhalo")
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
