/*
 * Selection callback for one item in a group. When invoked while the item is not selected, it
 * calls b_2.a with the haptics and 9, then reports its index to onSelect.
 */
package app.editorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import r1.b_2;

public final class ToggleCallbackLambda implements Function0 {
    /**
     * Captured at creation; if the item is already selected, invoke does nothing.
     */
    public boolean selected;
    public HapticFeedback haptics;
    public Function1 onSelect;
    public int index;
    public final int kind;

    public ToggleCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Both kinds run the same steps, so kind does not change the outcome.
        switch (kind) {
            case 0:
                {
                    if (!selected) {
                        b_2.a(haptics, 9);
                        onSelect.invoke(index);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    if (!selected) {
                        b_2.a(haptics, 9);
                        onSelect.invoke(index);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
