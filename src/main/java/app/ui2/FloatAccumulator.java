package app.ui2;

import androidx.compose.runtime.MutableFloatState;
import geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import input.LayoutScope;

/**
 * Drag callback that adds each horizontal offset to a stored float; both kinds behave the same.
 */
public final class FloatAccumulator implements Function2 {
    public final int kind;
    /**
     * Must be set before the first call, because invoke dereferences it with no null check.
     */
    public MutableFloatState floatState;

    public FloatAccumulator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObj, Object offsetObj) {
        switch (kind) {
            case 0: {
                LayoutScope scope = (LayoutScope) scopeObj;
                Offset offset = (Offset) offsetObj;
                scope.measure();
                float previous = floatState.getFloatValue();
                // Only the x part of the packed offset counts, so vertical movement never changes
                // the total.
                floatState.setFloatValue(Offset.unpackX(offset.packedValue) + previous);
                return Unit.INSTANCE;
            }
            default: {
                LayoutScope scope = (LayoutScope) scopeObj;
                Offset offset = (Offset) offsetObj;
                scope.measure();
                float previous = floatState.getFloatValue();
                floatState.setFloatValue(Offset.unpackX(offset.packedValue) + previous);
                return Unit.INSTANCE;
            }
        }
    }
}
