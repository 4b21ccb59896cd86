/*
 * Collector that copies incoming int values into the $capacity state and calls r1.b_2.a with
 * $haptic and 9 when the value changes. emit does nothing when the value equals the current one.
 * $capacity must already hold a Number, or the comparison throws.
 */
package app.concert.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MutableState;

public final class StateSetter implements nc.h_2 {
    public MutableState $capacity;
    public androidx.compose.ui.hapticfeedback.HapticFeedback $haptic;
    // Selects which of the merged collector bodies runs
    public final int variant;

    public StateSetter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                {
                    int newValue = ((Number) value).intValue();
                    MutableState capacity = this.$capacity;
                    if (newValue != ((Number) capacity.getValue()).intValue()) {
                        // Variant 0 skips the r1.b_2.a call while the previous value is negative.
                        // Going from -1 to 5, the state silently becomes 5; going from 2 to 5,
                        // r1.b_2.a is called first.
                        if (((Number) capacity.getValue()).intValue() >= 0) {
                            r1.b_2.a(this.$haptic, 9);
                        }
                        capacity.setValue(newValue);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int newValue = ((Number) value).intValue();
                    MutableState capacity = this.$capacity;
                    if (newValue != ((Number) capacity.getValue()).intValue()) {
                        // Variant 1 and the default branch call r1.b_2.a on every change, whatever
                        // the previous value, and then store the new int the same way.
                        r1.b_2.a(this.$haptic, 9);
                        capacity.setValue(new Integer(newValue));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int newValue = ((Number) value).intValue();
                    MutableState capacity = this.$capacity;
                    if (newValue != ((Number) capacity.getValue()).intValue()) {
                        r1.b_2.a(this.$haptic, 9);
                        capacity.setValue(newValue);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
