/*
 * Click handler that moves a shared MutableIntState by one step, in the direction fixed at
 * construction.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterStepLambda implements Function0 {
    /**
     * Must be assigned before invoke. Nothing bounds the count: a counter at 0 drops to -1, and
     * Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
     */
    public androidx.compose.runtime.MutableIntState counter;
    public final int direction;

    public CounterStepLambda(int direction) {
        this.direction = direction;
    }

    // Direction 0 decrements the counter, any other value increments it.
    @Override
    public final Object invoke() {
        int i = this.direction;
        androidx.compose.runtime.MutableIntState mutableIntState = this.counter;
        switch (i) {
            case 0:
                mutableIntState.setIntValue(mutableIntState.getIntValue() - 1);
                return Unit.INSTANCE;
            default:
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return Unit.INSTANCE;
        }
    }
}
