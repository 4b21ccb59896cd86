/*
 * Writes the stored int into an int state and then sets a flag state to false, all in one call.
 * value, intState and flagState are public fields that must be set before invoke, and value is
 * read only when invoke runs.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Function0: { intState.setIntValue(value); flagState.setValue(false); }. Both kinds do the same. */
public final class ResetIntStateLambda implements Function0 {
    public final int kind;
    public int value;
    public MutableIntState intState;
    public MutableState flagState;
    public ResetIntStateLambda(int kind) { this.kind = kind; }
    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                intState.setIntValue(value);
                flagState.setValue(Boolean.FALSE);
                break;
            default:
                intState.setIntValue(value);
                flagState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
