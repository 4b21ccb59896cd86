/*
 * Holds the paused state of EventComposables.awaitVideoReady: its two string arguments,
 * repository, view model, counter, last result and resume label. ContinuationImpl is internal to
 * the standard library, so the suppressions are needed to extend it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import viewmodel.EventViewModel
import app.firebase.FirebaseManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FeedSuspendContinuation(continuation: Continuation<Any?>?): ContinuationImpl(continuation) {
    var firstArg: String? = null
    var secondArg: String? = null
    var repository: FirebaseManager? = null
    var callback: EventViewModel? = null
    var counter: Int = 0
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit of the label marks this call as a resume, and the lower bits still
        // hold the step to continue from.
        this.label = label or 0x80000000.toInt()
        return EventComposables.awaitVideoReady(null, null, null, null, this)
    }
}
