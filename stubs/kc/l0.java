// Library names: kotlinx.coroutines.CoroutineScopeKt under the R8 name kc.l0: a(context) is
// CoroutineScope(context), b() MainScope().
package kc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class l0 {
    private l0() {}

    public static CoroutineScope a(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    public static CoroutineScope b() { return CoroutineScopeKt.MainScope(); }
}
