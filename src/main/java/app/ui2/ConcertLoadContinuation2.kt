/*
 * Holds the saved locals and resume position of ConcertOperations.loadConcert between suspensions.
 * invokeSuspend records the incoming result and re-enters loadConcert with this object as its last
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import com.lanroria.promusica.models.ConcertEvent
import data.ConcertRepository
import viewmodel.EventStore
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of ConcertOperations.loadConcert.
class ConcertLoadContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField var latitude: Double = 0.0
    @JvmField var longitude: Double = 0.0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var event: ConcertEvent? = null
    @JvmField var store: EventStore? = null
    @JvmField var repository: ConcertRepository? = null
    @JvmField var city: String? = null
    @JvmField var position: List<*>? = null
    @JvmField var date: Date? = null
    @JvmField var title: String? = null
    @JvmField var venue: String? = null
    @JvmField var cause: String? = null
    @JvmField var location: List<*>? = null
    @JvmField var host: List<*>? = null
    @JvmField var description: String? = null
    @JvmField var imageUrl: String? = null
    @JvmField var ticketUrl: String? = null
    @JvmField var stateAction: StateLambdas? = null
    @JvmField var onComplete: Function0<*>? = null
    @JvmField var message: String? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is internal to kotlin.Result, which is why the file-level Suppress is
        // needed. It yields the plain value, or the failure wrapper on error, so nothing is thrown
        // here.
        this.result = result.value
        // Sets the sign bit and keeps the stored step in the low bits. For example, label 1
        // becomes Int.MIN_VALUE + 1, which is negative.
        label = label or Int.MIN_VALUE
        // Every argument but the last is null or 0.0, so the only data handed to loadConcert is
        // this object and its fields.
        return ConcertOperations.loadConcert(
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, 0.0, 0.0, null, null, null, this
        )
    }
}
