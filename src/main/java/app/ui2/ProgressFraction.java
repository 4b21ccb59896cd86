/*
 * Returns elapsed divided by 30, capped at 1: elapsed 15 gives 0.5 and 45 gives 1.0.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public final class ProgressFraction implements Function0 {
    public int elapsed;

    @Override
    public final Object invoke() {
        return Math.min((float) this.elapsed / 30.0F, 1.0F);
    }
}
