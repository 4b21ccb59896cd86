// Library names: the read-only view of a StateFlow (kotlinx.coroutines.flow's ReadonlyStateFlow, what
// asStateFlow() returns) under the R8 name nc.w_2, built by the decompiled code with new w_2(flow).
// Every member is the wrapped flow's.
package nc

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class w_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
