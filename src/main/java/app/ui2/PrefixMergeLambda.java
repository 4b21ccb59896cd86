/*
 * Callback that takes a List and replaces the list held in state with rb.e_2.v0 applied to
 * rb.e_2.q0(added, current list) and the limit.
 */
package app.ui2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrefixMergeLambda implements Function1 {
    public int limit;
    public androidx.compose.runtime.MutableState state;

    @Override
    public final Object invoke(Object obj) {
        int i = this.limit;
        androidx.compose.runtime.MutableState mutableState = this.state;
        List added = (List) obj;
        List list = (List) mutableState.getValue();
        // A negative limit is clamped to 0, so -3 is passed as 0. The current list is read before
        // setValue replaces it.
        mutableState.setValue(rb.e_2.v0(rb.e_2.q0((Iterable) added, (Collection) list), i < 0 ? 0 : i));
        return Unit.INSTANCE;
    }
}
