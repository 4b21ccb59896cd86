/*
 * Runs one of two suspend bodies for a pager, chosen by variant, as a resumable state machine.
 * invoke makes a fresh instance through create and starts it with invokeSuspend. state records
 * whether the single suspension point has been passed. A later resume re-enters invokeSuspend,
 * rethrows any failure and goes on to the work after that point. Variant 0 then writes the page
 * into the pager's scroll position itself; variant 1 has nothing left to do.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.coroutines.JobScope
import net.renvanix.Logger
import app.measure.Remeasurable
import app.nodes.TreeNode
import app.scrolling.ScrollingScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Variant 0 jumps to a page once layout is ready; variant 1 delegates to scrollToPage.
internal class ConcertLoader(
    @JvmField val pager: PagerController,
    @JvmField val page: Int,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once the suspension point is reached; any other value takes the
     * failState branch.
     */
    @JvmField var state = 0

    /**
     * Copies pager, page and variant into a new instance tied to the given completion; the
     * incoming value is dropped, so the receiver scope is never stored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant) {
            0 -> {
                val target = page
                return ConcertLoader(pager, target, completion as Continuation<Any?>, 0) as Continuation<Unit>
            }
            else -> {
                val target = page
                return ConcertLoader(pager, target, completion as Continuation<Any?>, 1) as Continuation<Unit>
            }
        }
    }

    /**
     * The first argument is only cast, to ScrollingScope for variant 0 and JobScope otherwise; the
     * body always runs on the new instance from create, so this object's state is left untouched.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> return (create(p1 as ScrollingScope, p2 as Continuation<*>) as ConcertLoader)
                .invokeSuspend(Result.success(Unit))
            else -> return (create(p1 as JobScope, p2 as Continuation<*>) as ConcertLoader)
                .invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                val done = Unit
                if (label != 0) {
                    if (label != 1) {
                        Logger.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume path: rethrows a failure delivered by awaitLayout, otherwise falls
                    // through to the page update.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Set before awaiting so that a resume lands in the label 1 branch instead of
                    // awaiting again.
                    state = 1
                    val awaited = pager.layoutReady.awaitLayout(this)
                    // Returns COROUTINE_SUSPENDED only when awaitLayout suspended; any other
                    // result goes straight on to the update.
                    if ((if (awaited != suspended) done else awaited) == suspended) {
                        return suspended
                    }
                }
                val pageOffsetFraction = 0.0
                if (-0.5 <= pageOffsetFraction && pageOffsetFraction <= 0.5) {
                    val index = pager.coercePage(page)
                    // The page index, nearest-range window, zero offset and cleared lastKnownKey
                    // are all written before the remeasure request, which is skipped when
                    // remeasurement holds null.
                    val position = pager.scrollPosition
                    (position.currentPage as ParcelableSnapshotMutableIntState).intValue = index
                    (position.nearestRange as LazyLayoutNearestRangeState).update(index)
                    (position.pageOffset as ParcelableSnapshotMutableFloatState).floatValue = 0.0f
                    position.lastKnownKey = null
                    val value = pager.remeasurement.value as Remeasurable?
                    if (value != null) {
                        (value as TreeNode).forceRemeasure()
                    }
                    return done
                }
                Logger.failArgument("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                return null
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Logger.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    state = 1
                    // As in variant 0, a suspended scrollToPage returns COROUTINE_SUSPENDED, and
                    // the later resume enters through label 1, rethrowing only a failure before
                    // returning Unit.
                    if (PagerController.scrollToPage(pager, page, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
