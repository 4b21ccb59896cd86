// Stand-in for Google Sign-In's GoogleSignInClient: the sign-in Intent to launch and sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The Intent the real client launches; no activity answers it here. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    /** Nothing is kept signed in, so this always succeeds. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
