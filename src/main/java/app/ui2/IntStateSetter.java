/*
 * A Function1 that writes its Integer argument into a MutableIntState.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateSetter implements Function1 {

    public IntStateSetter(MutableIntState state) {
        flags = 0;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a non-null Integer, because a null fails on unboxing.
        int it = (Integer) p0;
        // All three branches make the same call, so flags has no effect on the result.
        switch (flags) {
            case 0: state.setIntValue(it); break;
            case 1: state.setIntValue(it); break;
            default: state.setIntValue(it);
        }
        return Unit.INSTANCE;
    }

    /**
     * Leaves state null, so it must be assigned before invoke.
     */
    public IntStateSetter(int flags) {
        this.flags = flags;
    }

    public MutableIntState state;
    public final int flags;
}
