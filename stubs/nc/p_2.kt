// Library names: kotlinx.coroutines' mapLatest adapter (internal) as viewmodel/SuspendTaskLambda2's
// kind 2 uses it: a plain holder of the transform. Nothing in the tree creates that kind.
package nc

import kotlin.coroutines.Continuation

class p_2(@JvmField val transform: a0.i_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?)
