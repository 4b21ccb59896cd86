/*
 * Holds the suspended state of loadFollowedArtists: invokeSuspend stores the resumed result, sets
 * the top bit of label, and re-enters loadFollowedArtists with this object as its continuation.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResumeState(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var state: MutableState<Boolean>? = null
    var result: MutableState<Boolean>? = null
    var value: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.value = result
        this.label = label or Int.MIN_VALUE
        return loadFollowedArtists(null, null, null, this)
    }
}
