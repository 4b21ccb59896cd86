/*
 * Firebase auth state listener that mirrors sign-in into its FirebaseManager. The manager's
 * authInProgress flow receives whether a user is signed in, and currentUserId receives the uid or
 * null. The change is then logged.
 */
package app.firebase;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class FirebaseAuthListener implements FirebaseAuth.AuthStateListener {
    /**
     * Must be set before the listener is registered; a null manager throws on the first callback.
     */
    public FirebaseManager manager;

    @Override // com.google.firebase.auth.FirebaseAuth.AuthStateListener
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        FirebaseManager firebaseManager = this.manager;
        firebaseAuth.getClass();
        FirebaseUser currentUser = firebaseAuth.getCurrentUser();
        kotlinx.coroutines.flow.MutableStateFlow signedInFlow = firebaseManager.authInProgress;
        Boolean valueOf = Boolean.valueOf(currentUser != null);
        signedInFlow.getClass();
        signedInFlow.setValue(valueOf);
        String uid = currentUser != null ? currentUser.getUid() : null;
        firebaseManager.currentUserId.setValue(uid);
        boolean signedIn = currentUser != null;
        // Fallback only for the log line; currentUserId has already received the real uid or null.
        if (currentUser == null || (uid = currentUser.getUid()) == null) {
            uid = "nil";
        }
        Log.d("FirebaseManager", "Auth state changed - isSignedIn: " + signedIn + ", uid: " + uid);
    }
}
