package app.ui2;

import app.eventdetail.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that writes one fixed value into state, chosen by flags: true, false or null.
 */
public final class FlagSetterAction implements Function0 {

    /**
     * Use this constructor; the flags-only one leaves state null, so invoke then throws a
     * NullPointerException.
     */
    public FlagSetterAction(MutableState state, int flags) {
        this.flags = flags;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (flags) {
            case 0: state.setValue(true); break;
            // Modes 1, 14 and 23 clear the state to null, so readers of those states must accept
            // null.
            case 1: state.setValue(null); break;
            case 2: state.setValue(false); break;
            case 3: state.setValue(false); break;
            case 4: state.setValue(true); break;
            case 5: state.setValue(true); break;
            case 6: state.setValue(false); break;
            case 7: state.setValue(true); break;
            case 8: state.setValue(true); break;
            case 9: state.setValue(false); break;
            case 10: state.setValue(true); break;
            case 11: state.setValue(true); break;
            case 12: state.setValue(true); break;
            case 13: state.setValue(false); break;
            case 14: state.setValue(null); break;
            case 15: state.setValue(false); break;
            case 16: state.setValue(false); break;
            case 17: state.setValue(false); break;
            case 18: state.setValue(true); break;
            case 19: state.setValue(false); break;
            case 20: state.setValue(false); break;
            case 21: state.setValue(false); break;
            case 22: state.setValue(false); break;
            case 23: state.setValue(null); break;
            case 24: state.setValue(false); break;
            case 25: state.setValue(false); break;
            case 26: state.setValue(false); break;
            case 27: state.setValue(false); break;
            case 28: state.setValue(false); break;
            // Every flags value above 28 writes true.
            default: state.setValue(true);
        }
        return Unit.INSTANCE;
    }

    public FlagSetterAction(int flags) {
        this.flags = flags;
    }

    public MutableState state;
    public final int flags;
}
