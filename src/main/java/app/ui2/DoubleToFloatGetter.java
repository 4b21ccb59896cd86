/*
 * Each invocation returns the current double value, narrowed to a boxed Float.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public final class DoubleToFloatGetter implements Function0 {
    public double value;

    @Override
    public final Object invoke() {
        return Float.valueOf((float) value);
    }
}
