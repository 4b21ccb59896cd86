// Library names: the suspend block that viewmodel/SuspendTaskLambda2's kind 1 runs in a coroutine
// scope (library class not identified): a plain holder of its arguments. Nothing creates that kind.
package ab

import kotlin.coroutines.Continuation

class b0_2(@JvmField val receiver: g0.h_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val kind: Int)
