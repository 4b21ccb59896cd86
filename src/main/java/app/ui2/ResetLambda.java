/*
 * Click handler whose kind picks an action on a shared MutableState, driven by condition. Kinds 0
 * and 1 behave the same: they store rb.e_2.r0 of the current list and the text held in other, then
 * clear that text. Any other kind either runs other as a Function0 or sets state to TRUE.
 */
package app.ui2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetLambda implements Function0 {
    public final int kind;
    /**
     * Its type depends on kind: a MutableState holding a String for kinds 0 and 1, and a Function0
     * for every other kind. When condition is true, a mismatch throws ClassCastException.
     */
    public Object other;
    public androidx.compose.runtime.MutableState state;
    public boolean condition;

    public ResetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        androidx.compose.runtime.MutableState mutableState = this.state;
        Object other = this.other;
        boolean condition = this.condition;
        switch (i) {
            case 0:
                if (condition) {
                    androidx.compose.runtime.MutableState input = (androidx.compose.runtime.MutableState) other;
                    // The text is read before it is reset to "", so the clearing must stay after
                    // this line. When condition is false, nothing changes.
                    mutableState.setValue(rb.e_2.r0((Collection) (List) mutableState.getValue(), (String) input.getValue()));
                    input.setValue("");
                }
                return Unit.INSTANCE;
            case 1:
                if (condition) {
                    androidx.compose.runtime.MutableState input2 = (androidx.compose.runtime.MutableState) other;
                    mutableState.setValue(rb.e_2.r0((Collection) (List) mutableState.getValue(), (String) input2.getValue()));
                    input2.setValue("");
                }
                return Unit.INSTANCE;
            default:
                // Here condition chooses between two actions rather than gating one: true runs
                // other, and false sets state to Boolean.TRUE.
                if (condition) {
                    ((Function0) other).invoke();
                } else {
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
