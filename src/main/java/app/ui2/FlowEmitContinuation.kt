package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the suspending emit call: label and result hold the state machine's position
 * and the value it resumed with.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class FlowEmitContinuation(
    @JvmField val collector: g7.n_2,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this as a resumed call, so emit continues from label instead
        // of starting over.
        label = label or Int.MIN_VALUE
        // Resumes emit with this continuation, as its compiled form takes it as the last argument.
        @Suppress("UNCHECKED_CAST")
        return (collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
