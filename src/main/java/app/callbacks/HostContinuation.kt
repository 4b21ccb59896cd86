/*
 * Holds the state of PagerController.scroll across a suspension, and on resume passes the outcome
 * back by calling scroll again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import app.motion.DispatcherDefault
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class HostContinuation(
    @JvmField val outer: PagerController,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    // State kept by PagerController.scroll across suspension points.
    @JvmField var host: PagerController? = null
    @JvmField var scope: DispatcherDefault? = null
    @JvmField var block: SuspendLambda? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit while keeping the low bits; scroll is re-entered with null arguments,
        // so it must read its state from these fields.
        label = label or Int.MIN_VALUE
        return PagerController.scroll(outer, null, null, this)
    }
}
