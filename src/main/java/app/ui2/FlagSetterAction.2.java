package app.ui2;

import app.eventdetail.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A single action class holding many small state writes, selected by kind. Kinds set true, false,
 * null, 0 or 1, toggle, or step by plus or minus one.
 */
public final class FlagSetterAction implements Function0 {
    public MutableState state;
    public final int kind;

    public FlagSetterAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        FlagSetterAction flagSetter = this;
        switch (flagSetter.kind) {
            case 0:
                flagSetter.state.setValue(Boolean.FALSE);
                break;
            case 1:
                // Toggle. It assumes the state holds a non-null Boolean, otherwise unboxing fails.
                flagSetter.state.setValue(Boolean.valueOf(!((Boolean) flagSetter.state.getValue()).booleanValue()));
                break;
            case 2:
                flagSetter.state.setValue(null);
                break;
            case 3:
                flagSetter.state.setValue(Boolean.TRUE);
                break;
            case 4:
                flagSetter.state.setValue(Boolean.TRUE);
                break;
            case 5:
                flagSetter.state.setValue(Boolean.TRUE);
                break;
            case 6:
                flagSetter.state.setValue(Boolean.TRUE);
                break;
            case 7:
                flagSetter.state.setValue(null);
                break;
            case 8:
                flagSetter.state.setValue(null);
                break;
            case 9:
                flagSetter.state.setValue(null);
                break;
            case 10:
                flagSetter.state.setValue(Boolean.TRUE);
                break;
            case 11:
                flagSetter.state.setValue(null);
                break;
            case 12:
                flagSetter.state.setValue(null);
                break;
            case 13:
                flagSetter.state.setValue(null);
                break;
            case 14:
                flagSetter.state.setValue(0);
                break;
            case 15:
                flagSetter.state.setValue(1);
                break;
            case 16:
                // Decrement with no lower bound, so it can go negative. The state must hold a
                // Number.
                flagSetter.state.setValue(Integer.valueOf(((Number) flagSetter.state.getValue()).intValue() - 1));
                break;
            case 17:
                // Increment with no upper bound. Past Integer.MAX_VALUE it wraps to negative.
                flagSetter.state.setValue(Integer.valueOf(((Number) flagSetter.state.getValue()).intValue() + 1));
                break;
            case 18:
                flagSetter.state.setValue(Boolean.TRUE);
                break;
            case 19:
                flagSetter.state.setValue(Boolean.FALSE);
                break;
            case 20:
                flagSetter.state.setValue(null);
                break;
            case 21:
                flagSetter.state.setValue(null);
                break;
            case 22:
                flagSetter.state.setValue(null);
                break;
            case 23:
                flagSetter.state.setValue(Boolean.FALSE);
                break;
            case 24:
                flagSetter.state.setValue(null);
                break;
            case 25:
                flagSetter.state.setValue(null);
                break;
            case 26:
                flagSetter.state.setValue(null);
                break;
            case 27:
                flagSetter.state.setValue(null);
                break;
            case 28:
                flagSetter.state.setValue(Boolean.TRUE);
                break;
            default:
                flagSetter.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
