/*
 * Writes one fixed value into a captured MutableState when invoked, with the value chosen by the
 * action number given at construction. The possible values are Boolean false, Boolean true, null
 * or an empty string. SwitchBodyLambda uses actions 16 and 18 to write true into its expanded
 * state and actions 17 and 19 to write false, which opens and closes its dropdown.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetLambda implements Function0 {
    /**
     * The creator assigns this after construction, and invoke uses it without a check, so it must
     * be set first. The state must also accept whatever type the chosen action writes.
     */
    public MutableState state;
    public final int action;

    public StateResetLambda(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        MutableState state = this.state;
        switch (action) {
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            case 1:
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                state.setValue(null);
                break;
            case 3:
                state.setValue(null);
                break;
            case 4:
                state.setValue(null);
                break;
            case 5:
                // Action 5 is the only case that writes a String: it clears the state to an empty
                // string rather than to null or false.
                state.setValue("");
                break;
            case 6:
                state.setValue(null);
                break;
            case 7:
                state.setValue(Boolean.FALSE);
                break;
            case 8:
                state.setValue(Boolean.FALSE);
                break;
            case 9:
                state.setValue(null);
                break;
            case 10:
                state.setValue(Boolean.FALSE);
                break;
            case 11:
                state.setValue(Boolean.FALSE);
                break;
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            case 13:
                state.setValue(Boolean.FALSE);
                break;
            case 14:
                state.setValue(Boolean.TRUE);
                break;
            case 15:
                state.setValue(Boolean.FALSE);
                break;
            case 16:
                state.setValue(Boolean.TRUE);
                break;
            case 17:
                state.setValue(Boolean.FALSE);
                break;
            case 18:
                state.setValue(Boolean.TRUE);
                break;
            case 19:
                state.setValue(Boolean.FALSE);
                break;
            case 20:
                state.setValue(Boolean.TRUE);
                break;
            case 21:
                state.setValue(Boolean.FALSE);
                break;
            case 22:
                state.setValue(Boolean.TRUE);
                break;
            case 23:
                state.setValue(Boolean.FALSE);
                break;
            case 24:
                state.setValue(Boolean.FALSE);
                break;
            case 25:
                state.setValue(Boolean.TRUE);
                break;
            case 26:
                state.setValue(Boolean.FALSE);
                break;
            case 27:
                state.setValue(Boolean.TRUE);
                break;
            case 28:
                state.setValue(Boolean.FALSE);
                break;
            // Any action above 28 or below 0 lands here and writes true. For example, action 40
            // sets the state to true.
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
