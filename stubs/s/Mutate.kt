// Library names: foundation's MutatePriority (s.y0_2, the real enum) and the block that
// MutatorMutex.mutate runs (s.a1_2, internal), as viewmodel/SuspendTaskLambda2's kinds 3 and 4 use
// them; s.a1_2 is a plain holder of its arguments. Nothing in the tree creates those kinds.
package s

import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation

typealias y0_2 = androidx.compose.foundation.MutatePriority

class a1_2(@JvmField val priority: y0_2, @JvmField val mutex: MutatorMutex, @JvmField val block: n0.m_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?)
