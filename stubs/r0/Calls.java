// Library names: the runtime calls that the decompiled helper holders (ComposeUtils, RuntimeHelpers,
// Updaters, NodeUpdater, ComposeRuntime ... under the invented names the first commit's files use)
// make, each one call into androidx.compose.runtime. The holders extend this class, so each name
// serves its Kotlin and Java callers alike. In Java because the runtime's updateChangedFlags is
// internal to Kotlin callers.
package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public class Calls {
    protected Calls() {}

    /** The runtime's updateChangedFlags: the changed flags a restart lambda passes on. */
    public static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
    public static int changedFlags(int flags) { return updateChangedFlags(flags); }
    public static int N(int flags) { return updateChangedFlags(flags); }
    public static int unsafeUpdatedSource(int flags) { return updateChangedFlags(flags); }

    /**
     * Updater.set (an inline function of the runtime, written out as it is there): applies
     * [block] to the current node when inserting or when [value] differs from the remembered one.
     */
    public static <T, V> void set(V value, Function2<? super T, ? super V, Unit> block, Composer composer) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
    public static <T, V> void update(V value, Function2<? super T, ? super V, Unit> block, Composer composer) { set(value, block, composer); }
    public static <T, V> void updateNode(V value, Function2<? super T, ? super V, Unit> block, Composer composer) { set(value, block, composer); }
    public static <T, V> void applyUpdate(V value, Function2<? super T, ? super V, Unit> block, Composer composer) { set(value, block, composer); }
    public static <T, V> void applySetter(V value, Function2<? super T, ? super V, Unit> block, Composer composer) { set(value, block, composer); }
    public static <T, V> void setNodeValue(V value, Function2<? super T, ? super V, Unit> block, Composer composer) { set(value, block, composer); }
    public static <T, V> void setNodeProperty(V value, Function2<? super T, ? super V, Unit> block, Composer composer) { set(value, block, composer); }
    public static <T, V> void setProperty(V value, Function2<? super T, ? super V, Unit> block, Composer composer) { set(value, block, composer); }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> createState(T value, SnapshotMutationPolicy<T> policy) { return SnapshotStateKt.mutableStateOf(value, policy); }
    public static <T> MutableState<T> stateOf(T value, SnapshotMutationPolicy<T> policy) { return SnapshotStateKt.mutableStateOf(value, policy); }
    public static MutableFloatState floatStateOf(float value) { return PrimitiveSnapshotStateKt.mutableFloatStateOf(value); }
    public static <T> Flow<T> snapshotFlow(Function0<? extends T> block) { return SnapshotStateKt.snapshotFlow(block); }

    /** The modifier an inlined Layout sets on its node (composed modifiers resolved; internal to Kotlin callers). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) { return ComposedModifierKt.materializeModifier(composer, modifier); }
}
