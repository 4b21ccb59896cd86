/*
 * Resumes a suspended AdminDataLoader.loadDashboardStats. invokeSuspend stores the delivered
 * result, flags the label and calls that function again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import com.google.firebase.firestore.FirebaseFirestore
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the locals of AdminDataLoader.loadDashboardStats while it is suspended.
class DiscussionSaveContinuation(
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    @JvmField var firestore: FirebaseFirestore? = null
    @JvmField var stats: StatsState? = null
    @JvmField var firstDate: Date? = null
    @JvmField var secondDate: Date? = null
    @JvmField var thirdDate: Date? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is internal to the standard library, and the file-level Suppress is what
        // lets this read compile.
        this.result = result.value
        // The or sets only the sign bit, so the lower bits of label stay intact.
        this.label = this.label or Int.MIN_VALUE
        return AdminDataLoader.loadDashboardStats(null, this)
    }
}
