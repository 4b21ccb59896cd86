/*
 * Click handler that reports its stored pair of ints to onChange only while enabled is true. When
 * disabled it does nothing and never touches onChange, which may then even be null.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairCallbackLambda implements Function0 {
    public int first;
    public int second;
    public boolean enabled;
    public Function2<Integer, Integer, Unit> onChange;

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.onChange.invoke(this.first, this.second);
        }
        return Unit.INSTANCE;
    }
}
