/*
 * Click handler that closes a dialog and hands a verification request off. It sets dialogState to
 * false, then passes the scope and a new VerificationRejecter (variant 0) or VerificationApprover
 * (any other variant), built from firestore, request, onComplete and statusState, to kc.o0_2.o.
 */
package app.ui2;

import com.google.firebase.firestore.FirebaseFirestore;
import com.lanroria.promusica.models.VerificationRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerificationSubmit implements Function0 {
    public kotlinx.coroutines.CoroutineScope scope;
    public androidx.compose.runtime.MutableState dialogState;
    public FirebaseFirestore firestore;
    public VerificationRequest request;
    public Function0 onComplete;
    /**
     * Passed on to the approver or rejecter; this class does not read it.
     */
    public androidx.compose.runtime.MutableState statusState;
    // selects which of the merged lambda bodies runs
    public final int variant;

    public VerificationSubmit(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope scope = this.scope;
                    androidx.compose.runtime.MutableState dialogState = this.dialogState;
                    FirebaseFirestore firestore = this.firestore;
                    VerificationRequest request = this.request;
                    Function0 onComplete = this.onComplete;
                    androidx.compose.runtime.MutableState statusState = this.statusState;
                    // The dialog flag is cleared before the hand-off, so it is false even if
                    // building or passing the rejecter throws.
                    dialogState.setValue(Boolean.FALSE);
                    kc.o0_2.o(scope, null, new VerificationRejecter(firestore, request, onComplete, statusState), 3);
                    break;
                }
            default:
                {
                    kotlinx.coroutines.CoroutineScope scope = this.scope;
                    androidx.compose.runtime.MutableState dialogState = this.dialogState;
                    FirebaseFirestore firestore = this.firestore;
                    VerificationRequest request = this.request;
                    Function0 onComplete = this.onComplete;
                    androidx.compose.runtime.MutableState statusState = this.statusState;
                    dialogState.setValue(Boolean.FALSE);
                    // Any variant other than 0, such as the 1 built by VerificationContent variant
                    // 0, takes this branch.
                    kc.o0_2.o(scope, null, new VerificationApprover(firestore, request, onComplete, statusState), 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
