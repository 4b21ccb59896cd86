/*
 * Click handlers that act on a single MutableState, with the action chosen by kind. Depending on
 * kind, a handler flips a boolean; sets it to true, false or null; resets SystemMessageService and
 * then clears the flag; or reports a list's size. Each kind must be given a state whose value fits
 * its case.
 */
package app.editorial;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.firebase.SystemMessageService;

import androidx.compose.runtime.MutableState;

public final class ToggleActionLambda implements Function0 {
    /**
     * Must be set before invoke. The toggle cases unbox its value, so a null or non-Boolean value
     * throws there, and case 18 expects a List.
     */
    public MutableState state;
    /**
     * Fixed at construction. Values outside 0–28 fall to the default case, which sets false.
     */
    public final int kind;

    public ToggleActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 both invert the current Boolean: true becomes false, and the next
                // call makes it true again.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 1:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 2:
                {
                    SystemMessageService service = SystemMessageService.INSTANCE;
                    // The reset runs before the flag is cleared, so if reset throws, the state
                    // keeps its old value.
                    SystemMessageService.reset();
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(Boolean.TRUE);
                return unit;
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                // Kinds 7, 9 and 23 store null rather than false, so the state must accept null,
                // and a later toggle on it would fail when unboxing.
                state.setValue(null);
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(null);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                // This is the only case that returns a value other than Unit: the size of the List
                // in state, boxed as an Integer (for example, 3 for a three-item list). The state
                // is only read, not changed.
                return ((List) state.getValue()).size();
            case 19:
                state.setValue(Boolean.TRUE);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(null);
                return unit;
            case 24:
                state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                state.setValue(Boolean.TRUE);
                return unit;
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
