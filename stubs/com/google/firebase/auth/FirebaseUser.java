// Stand-in for Firebase Auth's FirebaseUser: an account of the in-memory FirebaseAuth stand-in.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final String email;
    private final String displayName;
    private final boolean emailVerified;

    FirebaseUser(FirebaseAuth auth, String uid, String email, String displayName, boolean emailVerified) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.emailVerified = emailVerified;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** No account of the stand-in has a photo. */
    public Uri getPhotoUrl() {
        return null;
    }

    /** No mail leaves the stand-in, so an email address is never verified. */
    public boolean isEmailVerified() {
        return emailVerified;
    }

    /** Succeeds without sending anything. */
    public Task<Void> sendEmailVerification() {
        return Tasks.forResult(null);
    }

    /** Removes the account; when it is signed in, it is signed out. */
    public Task<Void> delete() {
        return auth.deleteUser(this);
    }
}
