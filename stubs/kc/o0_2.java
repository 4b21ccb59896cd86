// Library names: kotlinx.coroutines builders under the R8-merged name kc.o0_2, in the calling form the
// decompiled files use: o(scope, context, block, defaults) is launch with launch$default's mask (bit 0:
// context left out; the start argument is always the default); c() SupervisorJob(); s withContext.
package kc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class o0_2 {
    private o0_2() {}

    /** scope.launch(context, block); bit 0 of defaults leaves the context out. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job o(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return coroutines.BuildersKt.launch(scope, context, block, defaults);
    }

    /** SupervisorJob(). */
    public static CompletableJob c() { return SupervisorKt.SupervisorJob(null); }

    /** withContext(context, block), called with the caller's continuation. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object s(CoroutineContext context, Function2 block, Continuation continuation) { return BuildersKt.withContext(context, block, continuation); }
}
