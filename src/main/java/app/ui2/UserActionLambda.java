/*
 * Admin click handler for a User: it sets loadingState to false, then launches a Firestore
 * coroutine in scope with the firestore, the user, the onSuccess and onFailure callbacks and
 * resultState. Kind 1 runs VerifyUserLambda; kind 0 and every other kind run
 * AdminUserActionLambda, with a last argument of 1 and 0.
 */
package app.ui2;

import com.google.firebase.firestore.FirebaseFirestore;
import com.lanroria.promusica.models.User;

import coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class UserActionLambda implements Function0 {
    public final int kind;

    public MutableState loadingState, resultState;

    public FirebaseFirestore firestore;

    public CoroutineScope scope;

    public User user;

    public Function0 onSuccess, onFailure;

    public UserActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // launch does not wait, so loadingState changes before the Firestore work has run.
                loadingState.setValue(Boolean.FALSE);
                BuildersKt.launch(scope, null, new AdminUserActionLambda(firestore, user, onSuccess, onFailure, resultState, 1), 3);
                return Unit.INSTANCE;
            }

            case 1: {
                loadingState.setValue(Boolean.FALSE);
                BuildersKt.launch(scope, null, new VerifyUserLambda(firestore, user, onSuccess, onFailure, resultState), 3);
                return Unit.INSTANCE;
            }

            default: {
                loadingState.setValue(Boolean.FALSE);
                BuildersKt.launch(scope, null, new AdminUserActionLambda(firestore, user, onSuccess, onFailure, resultState, 0), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
