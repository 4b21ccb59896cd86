/*
 * Selection handler that stores the new index in intState and resets floatState to 0 in the same
 * call.
 */
package app.ui2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetSliderState implements Function1 {
    public MutableIntState intState;
    public MutableFloatState floatState;
    public final int kind;

    public ResetSliderState(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // All three branches are identical, so kind has no effect. value must be a non-null
        // Integer, or the cast or unboxing throws.
        switch (kind) {
            case 0: {
                int index = ((Integer) value).intValue();
                intState.setIntValue(index);
                floatState.setFloatValue(0.0f);
                break;
            }
            case 1: {
                int index = ((Integer) value).intValue();
                intState.setIntValue(index);
                floatState.setFloatValue(0.0f);
                break;
            }
            default: {
                int index = ((Integer) value).intValue();
                intState.setIntValue(index);
                floatState.setFloatValue(0.0f);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
