// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served here): one process-wide
// instance holding email+password and Google-token accounts in memory. Calls answer with real
// play-services Tasks, completed the way the real API completes them (failures as
// FirebaseAuth*Exception), and auth-state listeners fire on registration and on every change.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class FirebaseAuth {

    /** Called on registration and whenever the signed-in user changes. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final SecureRandom random = new SecureRandom();
    /** Password accounts by lowercased email, and the password of each account by uid. */
    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private final Map<String, String> passwordsByUid = new HashMap<>();
    /** Google accounts by the ID token they were created from. */
    private final Map<String, FirebaseUser> usersByGoogleToken = new HashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;

    FirebaseAuth() {}

    /**
     * Needs no initialized FirebaseApp, unlike Firebase, whose getInstance throws
     * IllegalStateException when the default app has not been set up.
     */
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        FirebaseUser user;
        synchronized (this) {
            String key = email.trim().toLowerCase();
            if (!EMAIL.matcher(key).matches()) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                        "The email address is badly formatted."));
            }
            if (usersByEmail.containsKey(key)) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account."));
            }
            if (password.length() < 6) {
                return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                        "The given password is invalid. [ Password should be at least 6 characters ]",
                        "Password should be at least 6 characters"));
            }
            user = new FirebaseUser(this, newUid(), key, null, false);
            usersByEmail.put(key, user);
            passwordsByUid.put(user.getUid(), password);
        }
        setCurrentUser(user);
        // The returned Task is already complete, unlike Firebase, which completes it only after a
        // server round trip.
        return Tasks.forResult(new Result(user));
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        FirebaseUser user;
        synchronized (this) {
            String key = email.trim().toLowerCase();
            if (!EMAIL.matcher(key).matches()) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                        "The email address is badly formatted."));
            }
            user = usersByEmail.get(key);
            if (user == null) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier. The user may have been deleted."));
            }
            if (!password.equals(passwordsByUid.get(user.getUid()))) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password."));
            }
        }
        setCurrentUser(user);
        return Tasks.forResult(new Result(user));
    }

    /** Signs in with a Google credential: the first sign-in with a token creates its account. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) throw new NullPointerException("credential");
        if (!(credential instanceof GoogleAuthCredential)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
        String token = ((GoogleAuthCredential) credential).idToken;
        // A credential holding only an access token fails here, unlike Firebase, which accepts
        // either token; any non-empty ID token is taken without being checked with Google.
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
        FirebaseUser user;
        synchronized (this) {
            user = usersByGoogleToken.get(token);
            if (user == null) {
                // Google accounts get no email or display name here, unlike Firebase, which fills
                // them from the Google profile.
                user = new FirebaseUser(this, newUid(), null, null, true);
                usersByGoogleToken.put(token, user);
            }
        }
        setCurrentUser(user);
        return Tasks.forResult(new Result(user));
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        checkNotEmpty(email);
        synchronized (this) {
            if (!usersByEmail.containsKey(email.trim().toLowerCase())) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier. The user may have been deleted."));
            }
        }
        // No email is sent, unlike Firebase, which mails a reset link to the address.
        return Tasks.forResult(null);
    }

    public void signOut() {
        setCurrentUser(null);
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    /** Removes the account of user; when it is the signed-in one, signs out. */
    Task<Void> deleteUser(FirebaseUser user) {
        boolean wasCurrent;
        synchronized (this) {
            if (user.getEmail() != null) usersByEmail.remove(user.getEmail());
            passwordsByUid.remove(user.getUid());
            usersByGoogleToken.values().remove(user);
            wasCurrent = currentUser == user;
        }
        if (wasCurrent) setCurrentUser(null);
        return Tasks.forResult(null);
    }

    private void setCurrentUser(FirebaseUser user) {
        boolean changed;
        synchronized (this) {
            changed = currentUser != user;
            currentUser = user;
        }
        if (changed) {
            for (AuthStateListener listener : new ArrayList<>(listeners)) {
                // Listeners run synchronously on the thread that changed the user, unlike
                // Firebase, which calls them on the main thread.
                listener.onAuthStateChanged(this);
            }
        }
    }

    private String newUid() {
        StringBuilder sb = new StringBuilder(28);
        for (int i = 0; i < 28; i++) sb.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        return sb.toString();
    }

    private static void checkNotEmpty(String s) {
        if (s == null || s.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    }

    private static final class Result implements AuthResult {
        private final FirebaseUser user;

        Result(FirebaseUser user) {
            this.user = user;
        }

        @Override
        public FirebaseUser getUser() {
            return user;
        }
    }
}
