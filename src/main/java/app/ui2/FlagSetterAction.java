/*
 * Writes a fixed value into a MutableState when invoked, for use as a no-argument callback. The
 * public constructors set flags and leave kind at -1, while ofKind sets kind with flags at -1 and
 * byKind true, and invoke routes on byKind. The two tables give different values for the same
 * number, so the constructor chosen decides the write. The state must be assigned before invoke,
 * either through the two-argument constructor or through the public field.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that writes one fixed value into state, chosen by flags: true, false or null.
 * A second table, selected by kind (see ofKind), holds many small state writes: kinds set true,
 * false, null, 0 or 1, toggle, or step by plus or minus one.
 */
public final class FlagSetterAction implements Function0 {

    /**
     * Binds the state at once, so this instance is ready to invoke.
     */
    public FlagSetterAction(MutableState state, int flags) {
        this.flags = flags;
        this.state = state;
        this.kind = -1;
        this.byKind = false;
    }

    /**
     * Leaves state null, so callers must set the public field before the first invoke or the write
     * throws NullPointerException.
     */
    public FlagSetterAction(int flags) {
        this.flags = flags;
        this.kind = -1;
        this.byKind = false;
    }

    /**
     * Builds an action for the kind table (invokeKind); the plain int constructor selects the
     * flags table, whose cases write different values for the same numbers.
     */
    public static FlagSetterAction ofKind(int i) {
        return new FlagSetterAction(i, true);
    }

    /**
     * Private, so the kind table is reached only through ofKind. flags is fixed at -1 here and is
     * never read on this path.
     */
    private FlagSetterAction(int i, boolean byKind) {
        this.kind = i;
        this.flags = -1;
        this.byKind = byKind;
    }

    @Override
    public final Object invoke() {
        // byKind is final and set once, so an instance uses the same table for its whole life.
        if (byKind) {
            return invokeKind();
        }
        // Many numbers write the same value. Anything not listed, including negatives and numbers
        // of 29 or more, falls to default and writes true; for example, flags 40 stores true.
        switch (flags) {
            case 0: state.setValue(true); break;
            // Cases 1, 14 and 23 store null, so the target state must accept null as a value.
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
            default: state.setValue(true);
        }
        return Unit.INSTANCE;
    }

    private Object invokeKind() {
        FlagSetterAction flagSetter = this;
        // Unlisted kinds fall to default and write false, the reverse of the flags table's
        // default.
        switch (flagSetter.kind) {
            case 0:
                flagSetter.state.setValue(Boolean.FALSE);
                break;
            case 1:
                // Toggles the current value, which must be a non-null Boolean. A state left null,
                // for example by kind 2, throws NullPointerException here on unboxing.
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
                // Kinds 14 to 17 treat the state as a number, so they suit only integer-valued
                // states, unlike the Boolean kinds.
                flagSetter.state.setValue(0);
                break;
            case 15:
                flagSetter.state.setValue(1);
                break;
            case 16:
                // Reads any Number and writes an Integer one lower with no floor. So 0 becomes -1,
                // and Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
                flagSetter.state.setValue(Integer.valueOf(((Number) flagSetter.state.getValue()).intValue() - 1));
                break;
            case 17:
                // Raises the value by one the same way, so Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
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

    /**
     * Public and non-final; the one-int constructor and ofKind leave it null until it is assigned.
     */
    public MutableState state;
    public final int flags;
    /**
     * Holds -1 for instances built by the public constructors.
     */
    public final int kind;
    private final boolean byKind;
}
