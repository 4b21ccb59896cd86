// Library names: the remembered holder of rememberCoroutineScope's scope (the runtime's
// CompositionScopedCoroutineScopeCanceller, internal to Kotlin callers) under the obfuscated name
// r0.x_2 that the first commit's files read `.a` from: it cancels the scope when it leaves the
// composition, as the runtime's does.
package r0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class x_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = a.cancel()
    override fun onAbandoned() = a.cancel()
}
