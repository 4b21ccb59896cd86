/*
 * Clears two pieces of Compose state in one call: the value state becomes null, and then the float
 * state becomes 0f. Both fields are public, and the creator assigns them before invoke.
 */
package app.ui2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Function0: { valueState.setValue(null); floatState.setFloatValue(0f); }. Both kinds do the same. */
public final class ClearValueLambda implements Function0 {
    public final int kind;
    public MutableState valueState;
    public MutableFloatState floatState;
    public ClearValueLambda(int kind) { this.kind = kind; }
    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                valueState.setValue(null);
                floatState.setFloatValue(0f);
                break;
            default:
                valueState.setValue(null);
                floatState.setFloatValue(0f);
                break;
        }
        return Unit.INSTANCE;
    }
}
