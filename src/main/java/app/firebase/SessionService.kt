package app.firebase

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether a user is signed in, from Firebase Auth's state listener. isInitialized turns true with
 * the listener's first answer, so the splash can wait until the sign-in state is known.
 */
object SessionService {
    private val _isLoggedIn = MutableStateFlow(false)
    val isLoggedIn: StateFlow<Boolean> = _isLoggedIn.asStateFlow()

    private val _isInitialized = MutableStateFlow(false)
    val isInitialized: StateFlow<Boolean> = _isInitialized.asStateFlow()

    init {
        FirebaseAuth.getInstance().addAuthStateListener { auth ->
            _isLoggedIn.value = auth.currentUser != null
            _isInitialized.value = true
        }
    }
}
