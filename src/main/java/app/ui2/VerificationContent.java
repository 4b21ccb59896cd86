/*
 * Draws one of two verification buttons whose click handler is a remembered VerificationSubmit
 * built from the same six stored values. Variant 0 draws a primary button whose handler passes the
 * request to VerificationApprover; any other variant draws a secondary button whose handler passes
 * it to VerificationRejecter. Both handlers close the dialog first.
 */
package app.ui2;

import com.google.firebase.firestore.FirebaseFirestore;
import com.lanroria.promusica.models.VerificationRequest;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VerificationContent implements Function2 {
    /**
     * Assigned by the caller before invoke; scope, firestore, request and onComplete decide when
     * the handler is rebuilt, while the two states are only copied into it.
     */
    public kotlinx.coroutines.CoroutineScope scope;
    public FirebaseFirestore firestore;
    public VerificationRequest request;
    public Function0 onComplete;
    public androidx.compose.runtime.MutableState dialogState;
    public androidx.compose.runtime.MutableState statusState;
    // selects which of the merged lambda bodies runs
    public final int variant;

    public VerificationContent(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flags) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = r0.m_2.a;
        switch (variant) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope scope = this.scope;
                    FirebaseFirestore firestore = this.firestore;
                    VerificationRequest request = this.request;
                    Function0 onComplete = this.onComplete;
                    androidx.compose.runtime.MutableState dialogState = this.dialogState;
                    androidx.compose.runtime.MutableState statusState = this.statusState;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    // With flags whose low two bits are 2, such as 2 or 6, and a composer that is
                    // skipping, the button is left as it was; any other flags draw it.
                    if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // the click handler is rebuilt only when its inputs change
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(firestore) | composer.changedInstance(request) | composer.changed(onComplete);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // Variant 0 here builds VerificationSubmit variant 1, whose branch
                            // passes the request to VerificationApprover; swapping these numbers
                            // would swap the two buttons' effects.
                            VerificationSubmit submit = new VerificationSubmit(1);
                            remembered = submit;
                            submit.scope = scope;
                            // dialogState and statusState are not in the change check, so if only
                            // those objects are replaced, the stored handler keeps the earlier
                            // ones.
                            submit.dialogState = dialogState;
                            submit.firestore = firestore;
                            submit.request = request;
                            submit.onComplete = onComplete;
                            submit.statusState = statusState;
                            // The fence orders the six field writes before the handler is stored
                            // in the composer.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered handler becomes the button's click action, with
                        // FormComponents.primaryButtonContent as its content and fixed constants
                        // for the remaining flags.
                        n0.q5_2.j((Function0) remembered, null, false, null, null, null, FormComponents.primaryButtonContent, composer, 805306368, 510);
                    }
                    return unit;
                }
            default:
                {
                    kotlinx.coroutines.CoroutineScope scope = this.scope;
                    FirebaseFirestore firestore = this.firestore;
                    VerificationRequest request = this.request;
                    Function0 onComplete = this.onComplete;
                    androidx.compose.runtime.MutableState dialogState = this.dialogState;
                    androidx.compose.runtime.MutableState statusState = this.statusState;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same rebuild rule as variant 0, but this handler is VerificationSubmit
                        // variant 0, which passes the request to VerificationRejecter.
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(firestore) | composer.changedInstance(request) | composer.changed(onComplete);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            VerificationSubmit submit = new VerificationSubmit(0);
                            remembered = submit;
                            submit.scope = scope;
                            submit.dialogState = dialogState;
                            submit.firestore = firestore;
                            submit.request = request;
                            submit.onComplete = onComplete;
                            submit.statusState = statusState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        androidx.compose.foundation.layout.PaddingValues contentPadding = n0.j0.a;
                        // Differs from variant 0 in three ways: the result of n0.j0.f(0L,
                        // k1.u_2.f, composer, 13) goes in the fifth position,
                        // secondaryButtonContent is the content, and 494 replaces 510 as the last
                        // constant.
                        n0.q5_2.j(onClick, null, false, null, n0.j0.f(0L, k1.u_2.f, composer, 13), null, FormComponents.secondaryButtonContent, composer,
                                805306368, 494);
                    }
                    return unit;
                }
        }
    }
}
