/*
 * Supplier that reads stateValue on each call and returns its number as a boxed Float, whichever
 * variant id it was built with.
 */
package app.feed2;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Reads the captured state's value as a float.
 */
public final class FloatStateReader implements Function0 {
    public final int classId;
    public State stateValue;

    public FloatStateReader(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        float floatValue;
        State readableState = this.stateValue;
        switch (this.classId) {
            case 0:
                // The state must hold a Number; any other value throws a ClassCastException.
                floatValue = ((Number) readableState.getValue()).floatValue();
                break;
            default:
                floatValue = ((Number) readableState.getValue()).floatValue();
                break;
        }
        return floatValue;
    }
}
