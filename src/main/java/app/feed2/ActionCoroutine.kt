// Extends the standard library's internal coroutine lambda base class
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.feed2

import input.PointerPositionLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Three behaviours chosen by kind. Kinds 0 and 1 take their receiver as argument and wrap block in
 * another object for an external suspending call. Kind 2 keeps an argument from construction and
 * calls block with it directly.
 */
class ActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume state is 0 before the first run and 1 after the suspending step. Any other value
     * makes invokeSuspend throw.
     */
    var label: Int = 0
    val kind: Int
    val block: Function2<Any?, Any?, Any?>
    /**
     * For kinds 0 and 1 this holds the receiver passed to create. It is set back to null just
     * before the suspending call.
     */
    var argument: Any? = null

    constructor(block: Function2<Any?, Any?, Any?>, argument: Any?, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.kind = 2
        this.block = block
        this.argument = argument
    }

    /**
     * Builds a fresh instance bound to completion for each start. Kinds 0 and 1 store value as the
     * new argument, while kind 2 ignores value and copies its own argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val coroutine = ActionCoroutine(block, completion as Continuation<Any?>, 0)
                coroutine.argument = value
                return coroutine as Continuation<Unit>
            }
            1 -> {
                val coroutine = ActionCoroutine(block, completion as Continuation<Any?>, 1)
                coroutine.argument = value
                return coroutine as Continuation<Unit>
            }
            else -> return ActionCoroutine(block, argument, completion as Continuation<Any?>) as Continuation<Unit>
        }
    }

    /**
     * Starting never runs on this instance. The copy made by create receives invokeSuspend with a
     * successful Unit, so label and argument here stay untouched.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ActionCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val block = this.block
        when (kind) {
            0 -> {
                // The cast is nullable because argument has already been cleared to null when the
                // coroutine resumes.
                val scope = argument as v1.f0_2?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // EventActionLambda kind 0 casts second to PointerInputScope and calls
                        // first with two Float fractions, so the scope must be a PointerInputScope
                        // and block must accept two Floats.
                        val onTap = EventActionLambda(0)
                        onTap.first = block
                        onTap.second = scope
                        argument = null
                        label = 1
                        if (u.g2_2.d(scope, null, null, onTap, this, 7) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Rethrows any failure delivered on resume. Otherwise the coroutine ends with
                    // Unit, just as on the non-suspending path.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val scope = argument as v1.f0_2?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val onPosition = PointerPositionLambda(10)
                        onPosition.callback = block
                        onPosition.target = scope
                        argument = null
                        label = 1
                        if (u.b0_2.c(scope, null, onPosition, this, 7) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val value = argument
                        // Label advances before block runs, with this as its continuation. If
                        // block suspends, the resume lands in case 1 and block's result becomes
                        // the coroutine's result.
                        label = 1
                        return block.invoke(value, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }

    /**
     * Used for kinds 0 and 1. Argument stays null until create assigns it.
     */
    constructor(block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.block = block
    }
}
