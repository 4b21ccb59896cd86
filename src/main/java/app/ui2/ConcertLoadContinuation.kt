/*
 * Resumes a suspended fetchProfileImage call on ArticleViewModel, keeping the delivered result and
 * a state label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ConcertLoadContinuation(
        val owner: ArticleViewModel, completion: ContinuationImpl?
) : ContinuationImpl(completion ) {

    var query: String? = null

    var result: Any? = null

    var label: Int = 0

     override fun invokeSuspend(result: Result<Any?>): Any?  {
        this.result = result.value
        // Setting the sign bit keeps the low bits, so label 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return owner.fetchProfileImage(null, this)
    }
}
