/*
 * One-argument callback that ignores its input, writes the stored int into a MutableState and
 * resets a float state to 0. Both branches do the same.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntSetterLambda implements Function1<Object, Object> {
    public final int caseIndex;
    public int value;
    public androidx.compose.runtime.MutableState state;
    public androidx.compose.runtime.MutableFloatState floatState;

    public IntSetterLambda(int caseIndex) { this.caseIndex = caseIndex; }

    @Override
    public Object invoke(Object input) {
        switch (caseIndex) {
            case 0:
                // The input is unused, so each call writes the same value, which is boxed when
                // stored.
                state.setValue(value);
                floatState.setFloatValue(0.0F);
                return Unit.INSTANCE;
            default:
                state.setValue(value);
                floatState.setFloatValue(0.0F);
                return Unit.INSTANCE;
        }
    }
}
