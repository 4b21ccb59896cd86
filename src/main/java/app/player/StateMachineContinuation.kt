/*
 * Continuation that resumes StateMachineOwner.process. invokeSuspend saves the resumed value,
 * marks the label, and passes itself back to process.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.player

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation(@JvmField val owner: StateMachineOwner, continuation: ContinuationImpl) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(r: Result<Any?>): Any? {
        this.result = r.value
        // Setting the sign bit marks this call as a resume, while the lower bits keep the state
        // label last stored there.
        label = label or Integer.MIN_VALUE
        // Reports what process returns: the result, or suspension if it suspends again.
        return owner.process(null, this)
    }
}
