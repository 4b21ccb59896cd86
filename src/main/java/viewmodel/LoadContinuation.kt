/*
 * Resumes FeedViewModel.loadUsers after it suspends: it stores the result, sets the top bit of
 * signedLabel and calls loadUsers again with null and false arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package viewmodel

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation funkce [FeedViewModel.loadUsers]. */
class LoadContinuation(
    val owner: FeedViewModel,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {

    var result: Any? = null
    var signedLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        signedLabel = signedLabel or Int.MIN_VALUE
        return owner.loadUsers(null, null, null, false, this)
    }
}
