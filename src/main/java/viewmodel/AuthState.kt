package viewmodel

/**
 * State of the sign-in: loading, no profile (register), signed out, signed in ([SignedIn]) or
 * failed ([ErrorState]).
 */
abstract class AuthState {
    object Loading : AuthState()
    /**
     * NotFound means the account has no profile yet, so registration follows rather than sign-in.
     */
    object NotFound : AuthState()
    object SignedOut : AuthState()
}
