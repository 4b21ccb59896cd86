/*
 * Holds the state of ScreenContent.loadCoCreatorRequests across a suspension. On resume it stores
 * the result, sets the sign bit of label, and re-enters that function with null for every other
 * argument and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import app.firebase.CoCreatorService
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadStoryContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
  var service: CoCreatorService? = null

  var onLoaded: Function1<*, *>? = null

  var onError: Function1<*, *>? = null

  var id: String? = null

  var result: Result<Any?> = Result.success(null)

  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return ScreenContent.loadCoCreatorRequests(null, null, null, null, this)
  }
}
