/*
 * Stores a pair of ints into two MutableIntStates and resets a MutableFloatState to 0 on each
 * call. The first argument goes to firstIntState and the second to secondIntState.
 */
package app.ui2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimeStateUpdater implements Function2 {
    public MutableIntState firstIntState;
    public MutableIntState secondIntState;
    public MutableFloatState floatState;
    public final int variant;

    public TimeStateUpdater(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // All three branches do the same thing, so the variant set in the constructor has no
        // effect on the result.
        switch (this.variant) {
            case 0: {
                // Unboxing throws NullPointerException on a null argument, or ClassCastException
                // on a non-Integer, before any state is written.
                int first = (Integer) obj;
                int second = (Integer) obj2;
                this.firstIntState.setIntValue(first);
                this.secondIntState.setIntValue(second);
                // The float is reset on every call even when the ints are unchanged; calling with
                // (3, 45) twice still leaves 3, 45 and 0.0.
                this.floatState.setFloatValue(0.0f);
                return Unit.INSTANCE;
            }
            case 1: {
                int first = (Integer) obj;
                int second = (Integer) obj2;
                this.firstIntState.setIntValue(first);
                this.secondIntState.setIntValue(second);
                this.floatState.setFloatValue(0.0f);
                return Unit.INSTANCE;
            }
            default: {
                int first = (Integer) obj;
                int second = (Integer) obj2;
                this.firstIntState.setIntValue(first);
                this.secondIntState.setIntValue(second);
                this.floatState.setFloatValue(0.0f);
                return Unit.INSTANCE;
            }
        }
    }
}
