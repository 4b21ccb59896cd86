// Library names: an R8-merged helper class under the obfuscated name r.h_2 that the first commit's
// files use. d: the remember step of rememberCoroutineScope (wraps the composition's scope in its
// remembered holder r0.x_2 and stores it in the composer's slot); b: one Int field folded into a
// data class's hashCode, (hash + value) * multiplier.
package r

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

object h_2 {
    @JvmStatic fun d(scope: CoroutineScope, composer: Composer): r0.x_2 {
        val holder = r0.x_2(scope)
        composer.updateRememberedValue(holder)
        return holder
    }

    @JvmStatic fun b(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
