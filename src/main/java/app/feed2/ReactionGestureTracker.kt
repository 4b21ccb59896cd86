// Extends the standard library's internal coroutine lambda base class
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.feed2

import com.lanroria.promusica.models.ReactionType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

// Follows one press: holding it opens the reaction picker, moving hovers reactions,
// releasing picks one; a short press with little movement counts as a tap.
class ReactionGestureTracker(
    val haptics: r1.a_2,
    val onReactionSelected: Function1<ReactionType?, Unit>,
    val onDismiss: Function0<Unit>,
    val onReactionHover: Function1<ReactionType?, Unit>,
    val onTap: Function0<Unit>,
    val onLongPress: Function0<Unit>,
    val anchorX: Float,
    val anchorY: Float,
    val density: w2.b_2,
    val itemWidth: Float,
    val itemSpacing: Float,
    val itemCount: Int,
    val barOffset: Float,
    continuation: Continuation<Any?>?
) : RestrictedSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * These four fields hold the loop's locals across each suspension. They are written just
     * before suspending and read back on a resume with label 2.
     */
    var hoveredReaction: ReactionType? = null
    var pressStartTime: Long = 0L
    var dragDistance: Long = 0L
    /**
     * Used as a flag: 0 until the hold is detected, then 1 for the rest of the press.
     */
    var reacting: Int = 0
    var label: Int = 0
    /**
     * The scope given to create. It is cast to v1.e0_2 at the start of every resume.
     */
    var receiver: Any? = null

    /**
     * Each start copies every constructor value into a new tracker, so every press begins with the
     * state fields at their defaults.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val tracker = ReactionGestureTracker(
            haptics, onReactionSelected, onDismiss, onReactionHover, onTap, onLongPress,
            anchorX, anchorY, density, itemWidth, itemSpacing, itemCount, barOffset,
            completion as Continuation<Any?>
        )
        tracker.receiver = value
        return tracker as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ReactionGestureTracker).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val scope = receiver as v1.e0_2
        var distance: Long
        var reactingState: Int
        var startTime: Long
        var current: ReactionType?
        var event: Any?
        if (label == 2) {
            distance = dragDistance
            reactingState = reacting
            startTime = pressStartTime
            current = hoveredReaction
            event = result.getOrThrow()
        } else {
            if (label == 0) {
                result.getOrThrow()
                receiver = scope
                label = 1
                // u.g2_2.c must finish before the press start time is taken. If it suspends, the
                // resume arrives with label 1.
                if (u.g2_2.c(scope, this, 2) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else if (label == 1) {
                result.getOrThrow()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Starting values for a new press, saved to the fields before the first wait for an
            // event.
            startTime = System.currentTimeMillis()
            distance = 0L
            current = null
            reactingState = 0
            receiver = scope
            hoveredReaction = current
            pressStartTime = startTime
            reacting = reactingState
            dragDistance = distance
            label = 2
            event = scope.c(v1.j_2.Main, this)
            if (event === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        while (true) {
            // If rb.e_2.f0 yields null, the loop ends at once and returns Unit without invoking
            // any callback.
            val change = rb.e_2.f0((event as v1.i_2).a as List<*>) as v1.u_2?
            if (change != null) {
                val released = v1.s_2.b(change)
                if (!released) {
                    // Distance accumulates through j1.c_2.j with each change's v1.s_2.g value. The
                    // hold check below runs only for changes that are not released, so a press
                    // with no such change never switches to picking, even after 400 ms.
                    distance = j1.c_2.j(distance, v1.s_2.g(change, false))
                    val elapsed = System.currentTimeMillis() - startTime
                    // Holding long enough switches to reaction picking
                    if (reactingState == 0 && elapsed >= 400L) {
                        (haptics as r1.b_2).a(0)
                        // Runs at most once per press, because reactingState is never reset to 0.
                        onLongPress.invoke()
                        reactingState = 1
                    }
                    if (reactingState != 0) {
                        val type = reactionAt(anchorX, anchorY, density, itemWidth, itemSpacing, itemCount, barOffset, change.c)
                        // Hover fires only when the reaction under the pointer changes. The
                        // haptics call with 9 follows only when the new reaction is non-null.
                        if (type != current) {
                            onReactionHover.invoke(type)
                            if (type != null) {
                                (haptics as r1.b_2).a(9)
                            }
                            current = type
                        }
                    }
                    // Every processed change gets change.a(), on both the moving and the releasing
                    // path.
                    change.a()
                    receiver = scope
                    hoveredReaction = current
                    pressStartTime = startTime
                    reacting = reactingState
                    dragDistance = distance
                    label = 2
                    event = scope.c(v1.j_2.Main, this)
                    if (event === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    continue
                }
                change.a()
                if (reactingState != 0) {
                    val type = reactionAt(anchorX, anchorY, density, itemWidth, itemSpacing, itemCount, barOffset, change.c)
                    if (type != null) {
                        (haptics as r1.b_2).a(9)
                        onReactionSelected.invoke(type)
                    } else {
                        onDismiss.invoke()
                    }
                    // After a release while picking, hover is always reset to null, whether a
                    // reaction was chosen or onDismiss ran.
                    onReactionHover.invoke(null)
                } else {
                    val elapsed = System.currentTimeMillis() - startTime
                    // Worked example: a release after 250 ms with moved at 10 gives a tap. A
                    // release at 450 ms, or with moved at 30 or more, calls nothing at all.
                    val moved = j1.c_2.e(distance)
                    if (elapsed < 400L && moved < 30.0f) {
                        (haptics as r1.b_2).a(9)
                        onTap.invoke()
                    }
                }
            }
            return Unit
        }
    }
}
