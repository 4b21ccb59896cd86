/*
 * Adapts a two-argument callback into a one-argument string handler by fixing the second argument:
 * variant 0 passes false, every other variant passes true.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanStringConsumer implements Function1 {

    public final int variant;
    public final Function2 callback;

    @Override
    public final Object invoke(Object obj) {
        switch(variant) {
            case 0:
                String value = (String) obj;
                // A null string throws NullPointerException here before the callback runs; a
                // non-String argument fails the cast first.
                value.getClass();
                this.callback.invoke(value, false);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                str.getClass();
                this.callback.invoke(str, true);
                return Unit.INSTANCE;
        }
    }

    public BooleanStringConsumer(Function2 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }
}
