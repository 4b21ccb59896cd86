// Library names: kotlinx.coroutines.BuildersKt.launch in the calling form the decompiled files use,
// launch(scope, context, block, defaults) with launch$default's mask (bit 0: context left out; the start
// argument is always the default); R8 also named it o. The other names of the same class
// (coroutines.CoroutineLaunch, coroutines.CoroutineLauncher, tasks.BuildersKt, tasks.Launchers,
// kc.BuildersKt, jobs.CoroutineLauncher, app.coroutines.BuildersKt/CoroutineLauncher) extend this one.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class BuildersKt {
    protected BuildersKt() {}

    /** scope.launch(context, block); bit 0 of defaults leaves the context out. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // A null context becomes the empty context here, where the library's launch throws
        // instead.
        return kotlinx.coroutines.BuildersKt.launch(scope, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** The same launch under its R8 name. */
    @SuppressWarnings("rawtypes")
    public static Job o(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) { return launch(scope, context, block, defaults); }
}
