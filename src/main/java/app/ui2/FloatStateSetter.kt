/*
 * Writes a fixed float into a MutableFloatState as a two-argument suspend block taking a scope and
 * a continuation. create copies the value and the state onto a new continuation, and invoke runs
 * that copy at once, so the write happens synchronously and never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui2

import androidx.compose.runtime.MutableFloatState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

class FloatStateSetter(
    private val value: Float,
    private val locationState: MutableFloatState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invokeSuspend(it: Result<Any?>): Any? {
        // A failed result is rethrown here, which leaves the state unchanged.
        it.getOrThrow()
        locationState.floatValue = value
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FloatStateSetter(this.value, locationState, completion as Continuation<Any?>?)
    }

    override operator fun invoke(value: Any?, p2: Any?): Any? {
        (create(value as CoroutineScope, p2 as Continuation<*>) as FloatStateSetter).invokeSuspend(Result.success(Unit))
        return Unit
    }
}
