/*
 * Stores the resume result and a label, then calls a9_2.a again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feed.ui

import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.feed.ui.a9_2
import app.feed.ui.y8_2

// Continuation of a9_2.a: holds its saved locals and re-enters it on resume.
class ResumeContinuation(
    val owner: a9_2,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var host: a9_2? = null
    var argument: y8_2? = null
    var lock: tc.a_2? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Keeps the low bits and sets the sign bit; label 2 becomes Int.MIN_VALUE or 2.
        label = label or Int.MIN_VALUE
        return owner.a(null, this)
    }
}
