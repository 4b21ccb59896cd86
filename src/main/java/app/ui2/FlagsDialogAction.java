/*
 * Recomposition entry for ComposeCommon.FlagsDialog: it replays the dialog with the four stored
 * booleans and the two stored callbacks on the supplied composer. All six fields must be set
 * before the composer invokes it.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagsDialogAction implements Function2 {
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public Function0 onConfirm;
    public Function0 onCancel;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        boolean flagA = this.flagA;
        boolean flagB = this.flagB;
        boolean flagC = this.flagC;
        boolean flagD = this.flagD;
        Function0 function0 = this.onConfirm;
        Function0 function02 = this.onCancel;
        ((Integer) arg2).intValue();
        // The flags are always the constant 1 passed through unsafeUpdatedSource, and arg2 is
        // unboxed but ignored. The callbacks are passed as onConfirm, then onCancel, matching
        // FlagsDialog's parameter order.
        ComposeCommon.FlagsDialog(flagA, flagB, flagC, flagD, function0, function02, (Composer) arg1, RecomposeScopeImplKt.unsafeUpdatedSource(1));
        return Unit.INSTANCE;
    }
}
