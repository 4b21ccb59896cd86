/*
 * Renders one of two header bars from the same pair of actions: variant 0 draws
 * CommentSectionKt.SearchAndAddBar and every other variant draws
 * AdminDataLoader.ContentCenterHeader, each taking primaryAction then secondaryAction in that
 * order.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui2.AdminDataLoader;
import app.concert.ui.CommentSectionKt;

public final class DialogContent implements Function2 {
    public Function0 primaryAction;
    public Function0 secondaryAction;
    // selects which of the merged lambda bodies runs
    public final int variant;

    public DialogContent(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0, including negative values, falls into the default branch.
        switch (this.variant) {
            case 0:
                {
                    Function0 primaryAction = this.primaryAction;
                    Function0 secondaryAction = this.secondaryAction;
                    // The first argument must be a Composer and the second an Integer; a wrong
                    // type throws ClassCastException and a null second argument throws
                    // NullPointerException before anything is drawn.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // No changed flags are stored in this class, so both branches pass the fixed
                    // value r0.e_2.N(1).
                    CommentSectionKt.SearchAndAddBar(primaryAction, secondaryAction, composer, r0.e_2.N(1));
                    break;
                }
            default:
                {
                    Function0 primaryAction = this.primaryAction;
                    Function0 secondaryAction = this.secondaryAction;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    AdminDataLoader.ContentCenterHeader(primaryAction, secondaryAction, composer, r0.e_2.N(1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
