package app.ui2;

import java.util.List;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * Zero-argument action whose behaviour is chosen by kind: clamped list lookup, boxed integer
 * write, or int-state write.
 */
public final class DeferredStateUpdate implements Function0 {
    public int value;
    public MutableState target;
    public final int kind;

    public DeferredStateUpdate(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Clamps value into the list's valid index range, for example 7 on a 5-element
                // list gives 4. On an empty list the upper bound is held at 0, so the result is 0.
                return Integer.valueOf(RangesKt.coerceIn(this.value, 0, Math.max(((List) this.target.getValue()).size() - 1, 0)));
            case 1: {
                this.target.setValue(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            }
            default: {
                ((MutableIntState) this.target).setIntValue(this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
