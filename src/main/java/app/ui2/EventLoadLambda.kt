/*
 * Runs one of three pointer-input coroutine bodies, chosen by variant. Variants 0 and 1 build
 * start, move, end and cancel action objects that share one state and tracker, bundle them with
 * u.z_2 and pass them to eb.b0_2.e. Variant 2 builds a single TapAction and passes it to u.g2_2.d.
 * Each run goes invoke, then create, then invokeSuspend on a fresh copy that holds the scope in
 * pointerScope, sets label to 1 and returns either COROUTINE_SUSPENDED or Unit. The fields target,
 * extra and handler hold different types depending on variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.ui2

import components.TapAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Pointer input block: variants 0 and 1 install gesture start/move/end/cancel handlers,
// variant 2 installs a tap handler.
class EventLoadLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume step: 0 means not started and 1 means the outgoing call has been issued. Any other
     * value makes invokeSuspend pass a message to u4.f_2.n and return null.
     */
    @JvmField var label = 0
    /**
     * Set by create. invokeSuspend copies it into a local and sets this field back to null before
     * calling out, so this object no longer holds the scope while waiting.
     */
    @JvmField var pointerScope: Any? = null
    /**
     * Chooses the body in create, invoke and invokeSuspend. Variants 0 and 1 run the same gesture
     * code and differ only in the number passed to each action's constructor; any other value runs
     * the tap body.
     */
    @JvmField val variant: Int
    /**
     * In variants 0 and 1 this is handed to GestureMoveAction as is. In variant 2 it is first
     * multiplied by the scope's density.
     */
    @JvmField val length: Float
    @JvmField val state: r0.x0_2<Any?>?
    @JvmField val target: Any?
    @JvmField val extra: Any?
    @JvmField val handler: Any?
    @JvmField val index: Int

    /**
     * Tap constructor: variant is fixed at 2, target holds a kc.k0, extra a second r0.x0_2 state
     * and handler an r.d_2.
     */
    constructor(
        length: Float,
        state: r0.x0_2<Any?>?,
        target: kc.k0?,
        extra: r0.x0_2<Any?>?,
        handler: r.d_2?,
        index: Int,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        variant = 2
        this.length = length
        this.state = state
        this.target = target
        this.extra = extra
        this.handler = handler
        this.index = index
    }

    /**
     * Gesture constructor: the caller picks the variant, extra holds the item list and handler
     * holds the onChange function. create passes 0 or 1 here.
     */
    constructor(
        index: Int,
        state: r0.x0_2<Any?>?,
        target: r0.i2_2?,
        length: Float,
        items: List<*>?,
        onChange: Function1<*, *>?,
        continuation: Continuation<Any?>?,
        variant: Int
    ) : super(2, continuation) {
        this.variant = variant
        this.index = index
        this.state = state
        this.target = target
        this.length = length
        this.extra = items
        this.handler = onChange
    }

    /**
     * Builds a new instance from the captured values for the given completion instead of reusing
     * this one, and stores value as its pointerScope. Branches 0 and 1 are identical except for
     * the variant number they pass on. The else branch goes through the tap constructor, which
     * forces variant 2.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant) {
            0 -> {
                val tracker = this.target as r0.i2_2?
                val items = this.extra as List<*>?
                val onChange = handler as Function1<*, *>?
                val lambda = EventLoadLambda(index, state, tracker, length, items, onChange, completion as Continuation<Any?>, 0)
                lambda.pointerScope = value
                return lambda as Continuation<Unit>
            }
            1 -> {
                val tracker = this.target as r0.i2_2?
                val items = this.extra as List<*>?
                val onChange = handler as Function1<*, *>?
                val lambda = EventLoadLambda(index, state, tracker, length, items, onChange, completion as Continuation<Any?>, 1)
                lambda.pointerScope = value
                return lambda as Continuation<Unit>
            }
            else -> {
                val coroutineTarget = this.target as kc.k0?
                val secondState = this.extra as r0.x0_2<Any?>?
                val animation = handler as r.d_2?
                val index = this.index
                val lambda = EventLoadLambda(length, state, coroutineTarget, secondState, animation, index, completion as Continuation<Any?>)
                lambda.pointerScope = value
                return lambda as Continuation<Unit>
            }
        }
    }

    /**
     * All three branches do the same thing. Each casts the scope to v1.f0_2, creates a fresh copy
     * and starts it with a successful Unit result, so this instance's own label never changes. A
     * continuationObject that is not a Continuation fails the cast.
     */
    override fun invoke(scopeObject: Any?, continuationObject: Any?): Any? {
        val variant = this.variant
        val scope = scopeObject as v1.f0_2?
        val continuation = continuationObject as Continuation<*>
        return when (variant) {
            0 -> (create(scope, continuation) as EventLoadLambda).invokeSuspend(Result.success<Any?>(Unit))
            1 -> (create(scope, continuation) as EventLoadLambda).invokeSuspend(Result.success<Any?>(Unit))
            else -> (create(scope, continuation) as EventLoadLambda).invokeSuspend(Result.success<Any?>(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val variant = this.variant
        var outcome: Any? = Unit
        val index = this.index
        val handler = this.handler
        val extra = this.extra
        val target = this.target
        val state = this.state
        val length = this.length
        when (variant) {
            0 -> {
                val scope = pointerScope as v1.f0_2?
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                // label 1 means the call below already ran and this is its resumption. A failed
                // result is rethrown; otherwise the body ends with Unit.
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        u4.f_2.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Rethrows a failure delivered to the very first step, before any action is
                    // built.
                    result.throwOnFailure()
                    val tracker = target as r0.i2_2?
                    val onStart = GestureStartAction(0)
                    onStart.index = index
                    onStart.state = state
                    onStart.target = tracker
                    val items = extra as List<*>?
                    val onChange = handler as Function1<*, *>?
                    val onMove = GestureMoveAction(0)
                    onMove.state = state
                    onMove.length = length
                    onMove.items = items
                    onMove.onChange = onChange
                    onMove.target = tracker
                    val onEnd = GestureEndAction(0)
                    onEnd.state = state
                    onEnd.target = tracker
                    val onCancel = GestureCancelAction(0)
                    onCancel.target = tracker
                    pointerScope = null
                    // label must be 1 before the call so that a later resume lands in the label ==
                    // 1 branch above.
                    this.label = 1
                    u.b0_2.a
                    val gestureResult = eb.b0_2.e(scope, u.z_2(onStart, onMove, onEnd, onCancel, null), this)
                    // This equals checking gestureResult === suspended. A non-suspended result
                    // selects outcome, which is Unit and never matches the marker. So the method
                    // returns COROUTINE_SUSPENDED while the call waits, and Unit when it returned
                    // directly.
                    if ((if (gestureResult !== suspended) outcome else gestureResult) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // This branch matches variant 0 except that each action is constructed with 1. Change
            // the two branches together.
            1 -> {
                val scope = pointerScope as v1.f0_2?
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        u4.f_2.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val tracker = target as r0.i2_2?
                    val onStart = GestureStartAction(1)
                    onStart.index = index
                    onStart.state = state
                    onStart.target = tracker
                    val items = extra as List<*>?
                    val onChange = handler as Function1<*, *>?
                    val onMove = GestureMoveAction(1)
                    onMove.state = state
                    onMove.length = length
                    onMove.items = items
                    onMove.onChange = onChange
                    onMove.target = tracker
                    val onEnd = GestureEndAction(1)
                    onEnd.state = state
                    onEnd.target = tracker
                    val onCancel = GestureCancelAction(1)
                    onCancel.target = tracker
                    pointerScope = null
                    this.label = 1
                    u.b0_2.a
                    val gestureResult = eb.b0_2.e(scope, u.z_2(onStart, onMove, onEnd, onCancel, null), this)
                    if ((if (gestureResult !== suspended) outcome else gestureResult) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val scope = pointerScope as v1.f0_2?
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        u4.f_2.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    // Converts the stored length to pixels with the scope's density.
                    val lengthPx = scope!!.density * length
                    val coroutineTarget = target as kc.k0?
                    val secondState = extra as r0.x0_2<Any?>?
                    val animation = handler as r.d_2?
                    val onTap = TapAction()
                    onTap.lengthPx = lengthPx
                    onTap.state = state
                    onTap.target = coroutineTarget
                    onTap.secondState = secondState
                    onTap.handler = animation
                    onTap.index = index
                    pointerScope = null
                    this.label = 1
                    // Only a COROUTINE_SUSPENDED return changes outcome; any other return leaves
                    // it as Unit.
                    if (u.g2_2.d(scope, null, null, onTap, this, 7) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
