/*
 * Handles two auth-screen callbacks, picked by the variant given at construction. Variant 0 passes
 * an email string to UserViewModel.resetPassword. Any other variant turns a Google Sign-In
 * ActivityResult into either a token sign-in coroutine or an error message on the view model. That
 * path rebuilds a GoogleSignInResult from the intent extras and wraps it in an already completed
 * Task. It then lets getResult raise ApiException, so success and every failure meet at one
 * try/catch.
 */
package app.ui2;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.ui.screens.ViewModelCoroutine;
import coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import viewmodel.UserViewModel;

public final class GoogleSignInResultHandler implements Function1 {
    public UserViewModel userViewModel;
    public final int variant;

    public GoogleSignInResultHandler(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final UserViewModel userViewModel = this.userViewModel;
        switch (this.variant) {
            case 0:
                String email = (String) obj;
                userViewModel.resetPassword(email);
                return unit;
            default:
                ActivityResult result = (ActivityResult) obj;
                Log.d("AuthScreen", "Google Sign-In result: " + result.getResultCode());
                Intent intent = result.getData();
                GoogleSignInResult signInResult;
                // A missing intent is treated as an internal error.
                if (intent == null) {
                    signInResult = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
                } else {
                    Status statusExtra = (Status) intent.getParcelableExtra("googleSignInStatus");
                    GoogleSignInAccount accountExtra = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                    // A present account counts as success whatever status extra came with it.
                    // Without an account the status extra is used, falling back to internal error
                    // when that is absent too.
                    if (accountExtra == null) {
                        signInResult = new GoogleSignInResult(null,
                                statusExtra == null ? Status.RESULT_INTERNAL_ERROR : statusExtra);
                    } else {
                        signInResult = new GoogleSignInResult(accountExtra, Status.RESULT_SUCCESS);
                    }
                }
                Status status = signInResult.getStatus();
                GoogleSignInAccount signedInAccount;
                Task<GoogleSignInAccount> task;
                // A success status with no account still takes the exception path, built from that
                // status.
                if (status.isSuccess() && (signedInAccount = signInResult.getSignInAccount()) != null) {
                    task = Tasks.forResult(signedInAccount);
                } else {
                    task = Tasks.forException(com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status));
                }
                try {
                    // getResult rethrows the task's ApiException, which sends every failure to the
                    // catch below.
                    GoogleSignInAccount account = (GoogleSignInAccount) task.getResult(ApiException.class);
                    Log.d("AuthScreen", "Google account: " + account.getEmail());
                    String idToken = account.getIdToken();
                    // Without an ID token no coroutine starts; only an error message is set.
                    if (idToken != null) {
                        // Launches ViewModelCoroutine with the token on the scope obtained from
                        // the view model, so the sign-in work runs after invoke returns.
                        BuildersKt.launch(androidx.lifecycle.o0_2.h(userViewModel), null, new ViewModelCoroutine(userViewModel, idToken, null), 3);
                    } else {
                        userViewModel.setErrorMessage("Chyb\u00ed ID token");
                    }
                } catch (ApiException e) {
                    Log.e("AuthScreen", "ApiException: " + e.getStatusCode(), e);
                    // Three status codes get their own fixed messages. Any other code gets a
                    // generic message with the code appended, so code 7 gives a message ending in
                    // "(7)".
                    switch (e.getStatusCode()) {
                        case 10:
                            userViewModel.setErrorMessage("Chyba konfigurace - zkontrolujte SHA-1");
                            break;
                        case 12501:
                            userViewModel.setErrorMessage("P\u0159ihl\u00e1\u0161en\u00ed zru\u0161eno");
                            break;
                        case 12500:
                            userViewModel.setErrorMessage("Chyba Google Play Services");
                            break;
                        default:
                            userViewModel.setErrorMessage("Chyba p\u0159ihl\u00e1\u0161en\u00ed (" + e.getStatusCode() + ")");
                            break;
                    }
                }
                return unit;
        }
    }
}
