/*
 * Turns value into a fraction on each call: 50 gives 0.5.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public final class PercentValue implements Function0 {
    public float value;

    @Override
    public final Object invoke() {
        return this.value / 100.0f;
    }
}
