/*
 * Pointer handler that marks each change as consumed and adds a value computed from the offset to
 * a shared float state, so repeated calls sum up. Both kinds run the same steps.
 */
package app.ui2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class FloatAccumulator implements Function2 {
    public final int kind;
    /**
     * Must be set before the first call; the result is kept here and nowhere else in this class.
     */
    public MutableFloatState floatState;

    public FloatAccumulator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObj, Object offsetObj) {
        switch (kind) {
            case 0: {
                PointerInputChange scope = (PointerInputChange) scopeObj;
                Offset offset = (Offset) offsetObj;
                // Consuming the change lets other pointer handlers that check consumption leave it
                // alone.
                scope.consume();
                float previous = floatState.getFloatValue();
                // The new value is added to the old one rather than replacing it: with 10 stored
                // and j1.c_2.x returning 3, the state becomes 13.
                floatState.setFloatValue(j1.c_2.x(offset) + previous);
                return Unit.INSTANCE;
            }
            default: {
                PointerInputChange scope = (PointerInputChange) scopeObj;
                Offset offset = (Offset) offsetObj;
                scope.consume();
                float previous = floatState.getFloatValue();
                floatState.setFloatValue(j1.c_2.x(offset) + previous);
                return Unit.INSTANCE;
            }
        }
    }
}
