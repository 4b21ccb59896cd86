/*
 * Composable bodies, picked by variant, that read a checked flag and a dismiss action. Variants 3
 * and 1 build a full-width button inline. The button is disabled while checked, and its content is
 * a VerificationContent2 holding the same flag. Variants 2 and 0 and the default hand the pair to
 * SubmitFab, PrimaryButton and ConfirmButton. The fields are assigned after construction and read
 * afresh on each call.
 */
package app.ui2;

import app.editorial.AppColors;
import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonBarLambda implements Function2 {

    /**
     * Selects the branch in invoke; 3, 2, 1 and 0 each have their own branch, and any other value
     * reaches ConfirmButton.
     */
    public final int variant;
    public Function0 onDismiss;
    public boolean checked;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(variant) {
            case 3:
                boolean checked = this.checked;
                Function0 dismiss = this.onDismiss;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Only the low two bits of the incoming flags take part in the skip test.
                int intValue = ((Integer) obj2).intValue() & 3;
                // Nothing changed and the composer may skip this group.
                if (intValue == 2 && composer.getSkipping() == true) {
                    composer.skipToGroupEnd();
                } else {
                    // Negation of checked: checked true gives enabled false, so a checked state
                    // yields a disabled button.
                    boolean enabled = checked ^ true;
                    androidx.compose.foundation.layout.PaddingValues spacing = n0.j0.a;
                    androidx.compose.material3.ButtonColors colors = n0.j0.a(AppColors.primary1, 0L, 0L, composer, 14);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = d0.f_2.b(12);
                    androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.f(d1.n_2.a, 1.0f);
                    // Variant 1 of VerificationContent2 here against variant 0 in branch 1; the
                    // two inline branches differ only in this and the key passed to z0.b_2.c.
                    VerificationContent2 content = new VerificationContent2(1);
                    content.isVerified = checked;
                    // Orders the write of isVerified before the later stores that hand content on,
                    // so a thread that sees content also sees the flag.
                    VarHandle.storeStoreFence();
                    n0.q5_2.b(dismiss, fillMaxWidth, enabled, shape, colors, null, null, null, z0.b_2.c(718518021, content, composer), composer, 805306416, 480);
                }
                return Unit.INSTANCE;
            case 2:
                boolean checked2 = this.checked;
                Function0 dismiss2 = this.onDismiss;
                ((Integer) obj2).getClass();
                // The incoming flags are only checked for null and type; the delegate receives
                // r0.e_2.N(1) instead.
                CreateStoryScreenKt.SubmitFab(checked2, dismiss2, (androidx.compose.runtime.Composer) obj, r0.e_2.N(1));
                return Unit.INSTANCE;
            case 1:
                boolean checked3 = this.checked;
                Function0 dismiss3 = this.onDismiss;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.getSkipping() == true) {
                    composer2.skipToGroupEnd();
                } else {
                    boolean enabled = checked3 ^ true;
                    androidx.compose.foundation.layout.PaddingValues spacing = n0.j0.a;
                    androidx.compose.material3.ButtonColors colors2 = n0.j0.a(AppColors.primary1, 0L, 0L, composer2, 14);
                    androidx.compose.foundation.shape.RoundedCornerShape shape2 = d0.f_2.b(12);
                    androidx.compose.ui.Modifier fillMaxWidth2 = androidx.compose.foundation.layout.c_2.f(d1.n_2.a, 1.0f);
                    VerificationContent2 content2 = new VerificationContent2(0);
                    content2.isVerified = checked3;
                    VarHandle.storeStoreFence();
                    n0.q5_2.b(dismiss3, fillMaxWidth2, enabled, shape2, colors2, null, null, null, z0.b_2.c(-2019061293, content2, composer2), composer2, 805306416, 480);
                }
                return Unit.INSTANCE;
            case 0:
                boolean checked4 = this.checked;
                Function0 dismiss4 = this.onDismiss;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ActionButtons.PrimaryButton(checked4, dismiss4, composer3, r0.e_2.N(1));
                return Unit.INSTANCE;
            default:
                boolean checked5 = this.checked;
                Function0 dismiss5 = this.onDismiss;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // ConfirmButton gets 49 rather than 1 as the argument to r0.e_2.N.
                ArticleEntry.ConfirmButton(checked5, dismiss5, composer4, r0.e_2.N(49));
                return Unit.INSTANCE;
        }
    }

    public ButtonBarLambda(int variant) {
        this.variant = variant;
    }
}
