// Library names: kotlinx.coroutines' internal ChannelFlowTransformLatest as viewmodel/SuspendTaskLambda2's
// kind 2 uses it: a plain holder of its arguments; collecting it would run Coil's private request flow.
// Nothing in the tree creates that kind.
package oc

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

class k_2(
    @JvmField val transform: nc.p_2,
    @JvmField val flow: Flow<*>,
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
) {
    /**
     * Always throws; the library's flow collects.
     */
    suspend fun collect(collector: g7.l): Unit = throw UnsupportedOperationException("Coil's private request flow")
}
