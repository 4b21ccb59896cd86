// Library names: kotlinx.coroutines.flow.StateFlowKt under the R8 name nc.b0_2: b(value) is
// MutableStateFlow(value).
package nc;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class b0_2 {
    private b0_2() {}

    public static <T> MutableStateFlow<T> b(T value) { return StateFlowKt.MutableStateFlow(value); }
}
