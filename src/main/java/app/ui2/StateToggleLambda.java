/*
 * Changes a captured MutableState when invoked, in a way chosen by the action number. Actions 0, 8
 * and 19 flip the current Boolean, and the other actions write true, false, null, or the Integer 0
 * or 1. One constructor captures the state immediately, while the other leaves it to be assigned
 * later.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleLambda implements Function0 {
    public final int action;
    public MutableState state;

    /**
     * Sets both fields at once, so an instance built this way is ready to invoke.
     */
    public StateToggleLambda(MutableState state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        MutableState state = this.state;
        switch (action) {
            case 0:
                // Toggling unboxes the current value, so the state must hold a non-null Boolean; a
                // null or non-Boolean value throws here. A state holding true becomes false, and
                // one holding false becomes true.
                state.setValue(!(Boolean) state.getValue());
                break;
            case 1:
                state.setValue(Boolean.TRUE);
                break;
            case 2:
                state.setValue(Boolean.TRUE);
                break;
            case 3:
                state.setValue(Boolean.TRUE);
                break;
            case 4:
                state.setValue(Boolean.FALSE);
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 6:
                state.setValue(Boolean.FALSE);
                break;
            case 7:
                state.setValue(Boolean.FALSE);
                break;
            case 8:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 9:
                state.setValue(Boolean.FALSE);
                break;
            case 10:
                state.setValue(Boolean.FALSE);
                break;
            case 11:
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue(Boolean.TRUE);
                break;
            case 13:
                state.setValue(Boolean.TRUE);
                break;
            case 14:
                state.setValue(null);
                break;
            case 15:
                state.setValue(null);
                break;
            case 16:
                state.setValue(Boolean.FALSE);
                break;
            case 17:
                state.setValue(null);
                break;
            case 18:
                state.setValue(Boolean.FALSE);
                break;
            case 19:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 20:
                state.setValue(Boolean.FALSE);
                break;
            case 21:
                state.setValue(Boolean.TRUE);
                break;
            case 22:
                // Actions 22 and 23 write the boxed Integers 0 and 1, so the state they target
                // must hold numbers rather than Booleans.
                state.setValue(0);
                break;
            case 23:
                state.setValue(1);
                break;
            case 24:
                state.setValue(null);
                break;
            case 25:
                state.setValue(Boolean.FALSE);
                break;
            case 26:
                state.setValue(Boolean.TRUE);
                break;
            case 27:
                state.setValue(Boolean.FALSE);
                break;
            case 28:
                state.setValue(Boolean.TRUE);
                break;
            // Any action outside 0 to 28 writes false.
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Leaves state null. The caller must assign the field before invoke, or the first state access
     * throws a NullPointerException.
     */
    public StateToggleLambda(int action) {
        this.action = action;
    }
}
