/*
 * Writes one constant into a captured MutableState each time it is invoked, with kind choosing the
 * constant. The state must be assigned before invoke.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that sets the captured state to a fixed value chosen by {@code kind}.
 */
public final class FlagSetterLambda implements Function0 {
    /**
     * Kind 0 writes the string "processing". Kinds 1, 16 and 21 write null. Kinds 2, 3, 12, 19 and
     * 20 write true. Every other value writes false, including negatives and values above 28.
     */
    public final int kind;
    /**
     * The stored type depends on kind. Kind 0 stores a String, so pairing kind 0 with a state read
     * as Boolean elsewhere breaks that reader's cast.
     */
    public MutableState state;
    public FlagSetterLambda(int kind) { this.kind = kind; }
    @Override
    public Object invoke() {
        switch (kind) {
            // This is the only branch that writes a value that is neither Boolean nor null.
            case 0: state.setValue("processing"); break;
            case 1: state.setValue(null); break;
            case 2: state.setValue(Boolean.TRUE); break;
            case 3: state.setValue(Boolean.TRUE); break;
            case 4: state.setValue(Boolean.FALSE); break;
            case 5: state.setValue(Boolean.FALSE); break;
            case 6: state.setValue(Boolean.FALSE); break;
            case 7: state.setValue(Boolean.FALSE); break;
            case 8: state.setValue(Boolean.FALSE); break;
            case 9: state.setValue(Boolean.FALSE); break;
            case 10: state.setValue(Boolean.FALSE); break;
            case 11: state.setValue(Boolean.FALSE); break;
            case 12: state.setValue(Boolean.TRUE); break;
            case 13: state.setValue(Boolean.FALSE); break;
            case 14: state.setValue(Boolean.FALSE); break;
            case 15: state.setValue(Boolean.FALSE); break;
            case 16: state.setValue(null); break;
            case 17: state.setValue(Boolean.FALSE); break;
            case 18: state.setValue(Boolean.FALSE); break;
            case 19: state.setValue(Boolean.TRUE); break;
            case 20: state.setValue(Boolean.TRUE); break;
            case 21: state.setValue(null); break;
            case 22: state.setValue(Boolean.FALSE); break;
            case 23: state.setValue(Boolean.FALSE); break;
            case 24: state.setValue(Boolean.FALSE); break;
            case 25: state.setValue(Boolean.FALSE); break;
            case 26: state.setValue(Boolean.FALSE); break;
            case 27: state.setValue(Boolean.FALSE); break;
            case 28: state.setValue(Boolean.FALSE); break;
            // Unlisted kinds land here, so an unknown kind still sets false rather than failing.
            default: state.setValue(Boolean.FALSE); break;
        }
        return Unit.INSTANCE;
    }
}
