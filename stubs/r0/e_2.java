// Library names: the R8-merged runtime helper class under the obfuscated name r0.e_2 (also imported as
// app.eventdetail.e_2) that the first commit's files use; each member one call into
// androidx.compose.runtime. In Java: collectAsState is @Composable and is called here in its compiled
// form, with the caller's composer.
package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public class e_2 extends Calls {
    protected e_2() {}

    /** Updater.set(value, block) on the composer's current node. */
    public static <T, V> void I(V value, Function2<? super T, ? super V, Unit> block, Composer composer) { set(value, block, composer); }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> C(T value, SnapshotMutationPolicy<T> policy) { return SnapshotStateKt.mutableStateOf(value, policy); }

    /** mutableIntStateOf(value). */
    public static MutableIntState z(int value) { return SnapshotIntStateKt.mutableIntStateOf(value); }

    /** StateFlow.collectAsState() in the calling composition. */
    public static <T> State<T> p(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, changed & 0xe, 0);
    }

    /** snapshotFlow(block). */
    public static <T> Flow<T> J(Function0<? extends T> block) { return SnapshotStateKt.snapshotFlow(block); }
}
