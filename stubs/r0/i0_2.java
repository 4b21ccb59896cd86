// Library names: the runtime's effects under the obfuscated name r0.i0_2 that the first commit's files
// use: g is LaunchedEffect(key, block), j the coroutine scope of rememberCoroutineScope (both
// @Composable or internal to Kotlin callers, so called here in compiled form with the caller's
// composer).
package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class i0_2 {
    private i0_2() {}

    /** LaunchedEffect(key) { block } in the calling composition. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The composition's coroutine scope (createCompositionCoroutineScope with no extra context). */
    public static CoroutineScope j(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
