/*
 * Calls the stored callback with an index, using 0 instead of `to` when `from` and `to` are equal.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexCallbackAction implements Function0 {
    public Function1 callback;
    public int from;
    public int to;

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        int value = this.from;
        int offset = this.to;
        // For example, from 3 and to 3 send 0, while from 1 and to 4 send 4.
        function1.invoke(value == offset ? 0 : offset);
        return Unit.INSTANCE;
    }
}
