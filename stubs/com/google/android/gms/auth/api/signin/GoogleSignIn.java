// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth is not served here): makes
// clients and reads a sign-in activity result the way the real one does. Nothing here talks to
// Google, so a result carries an account only when the Intent that came back holds one.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

@SuppressWarnings("deprecation")
public final class GoogleSignIn {
    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * The account in the result Intent ("googleSignInAccount" extra); otherwise a failed Task of
     * an ApiException with the "googleSignInStatus" extra, or INTERNAL_ERROR when there is none.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Status status = Status.RESULT_INTERNAL_ERROR;
        GoogleSignInAccount account = null;
        if (data != null) {
            Status extra = data.getParcelableExtra("googleSignInStatus");
            account = data.getParcelableExtra("googleSignInAccount");
            if (account != null) {
                status = Status.RESULT_SUCCESS;
            } else if (extra != null) {
                status = extra;
            }
        }
        if (status.isSuccess() && account != null) return Tasks.forResult(account);
        return Tasks.forException(new ApiException(status));
    }
}
