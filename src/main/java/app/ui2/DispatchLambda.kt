/*
 * Packs many unrelated one-argument callbacks into a single Function1, and caseId picks the
 * branch. The constructor captures receiver and argument, and invoke casts them and p1 to the
 * types that branch expects, so a wrong pairing fails with ClassCastException only when the
 * callback runs. Branches do one of these jobs: forward a list element picked by index, remove a
 * finished interaction, turn a drag's pointer changes into a stop velocity, route scroll and drag
 * deltas, move a lifecycle observer to a new owner, install an insets listener with a use count,
 * complete a future from a job, forward touch events, or chain two modifiers. Any caseId not
 * matched by 0 to 20 takes the modifier branch.
 */
package app.ui2

import android.view.MotionEvent
import android.view.View
import app.feed2.DispatchFunction1
import java.util.concurrent.CancellationException
import r0.*

class DispatchLambda(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // Cases 0, 3 to 9 and 20 all work the same way. p1 is a Number truncated to an index
            // into the captured list, and the element at that index goes to the DispatchFunction1,
            // so p1 = 2.7 reads items[2]. An index outside the list throws
            // IndexOutOfBoundsException.
            0 -> {
                val items = argument as List<*>
                val function = receiver as DispatchFunction1
                val index = (p1 as Number).toInt()
                return function.invoke(items[index])
            }

            // Cases 1 and 2 differ from case 0 by giving the updater both the index and the
            // element, so equal elements at different positions can be told apart.
            1 -> {
                val items = argument as List<*>
                val updater = receiver as CooperationRequestSentUpdater
                val index = (p1 as Number).toInt()
                return updater.invoke(index, items[index])
            }

            2 -> {
                val items = argument as List<*>
                val updater = receiver as CooperationRequestSentUpdater
                val index = (p1 as Number).toInt()
                return updater.invoke(index, items[index])
            }

            3 -> {
                val items = argument as List<*>
                val function = receiver as DispatchFunction1
                val index = (p1 as Number).toInt()
                return function.invoke(items[index])
            }

            4 -> {
                val items = argument as List<*>
                val function = receiver as DispatchFunction1
                val index = (p1 as Number).toInt()
                return function.invoke(items[index])
            }

            5 -> {
                val items = argument as List<*>
                val function = receiver as DispatchFunction1
                val index = (p1 as Number).toInt()
                return function.invoke(items[index])
            }

            6 -> {
                val items = argument as List<*>
                val function = receiver as DispatchFunction1
                val index = (p1 as Number).toInt()
                return function.invoke(items[index])
            }

            7 -> {
                val items = argument as List<*>
                val function = receiver as DispatchFunction1
                val index = (p1 as Number).toInt()
                return function.invoke(items[index])
            }

            8 -> {
                val items = argument as List<*>
                val function = receiver as DispatchFunction1
                val index = (p1 as Number).toInt()
                return function.invoke(items[index])
            }

            9 -> {
                val items = argument as List<*>
                val function = receiver as DispatchFunction1
                val index = (p1 as Number).toInt()
                return function.invoke(items[index])
            }

            10 -> {
                // The Throwable, null or not, does not change the outcome, and the interaction is
                // removed from cleanup.interactions either way.
                p1 as Throwable?
                val cleanup = receiver as gestures.InteractionCleanup
                val interaction = argument as gestures.Interaction
                cleanup.interactions.remove(interaction)
                return Unit
            }

            11 -> {
                // The pointer change is recorded before anything else, so it is counted in the
                // velocity computed below.
                val change = p1 as pointer.PointerChange
                val tracker = receiver as velocity.PointerVelocityTracker
                val yTracker = tracker.yTracker
                val xTracker = tracker.xTracker
                velocity.VelocityTracking.addChange(tracker, change)
                val dragNode = argument as gestures.DragNode
                // The fling limit is read from the view configuration through the drag node's
                // composition locals, and the same value caps both axes.
                val maxFling = (uinode.NodeLocals.currentValueOf(dragNode, platform.CompositionLocals.viewConfiguration) as platform.ViewConfig).maximumFlingVelocity
                val maximum = units.Velocities.pack(maxFling, maxFling)
                // Both components must be strictly positive, so a limit of 0 or NaN fails the
                // comparison and is reported through Velocities.fail.
                if (!(geometry.VelocityValue.x(maximum) > 0.0f) || !(geometry.VelocityValue.y(maximum) > 0.0f)) {
                    units.Velocities.fail("maximumVelocity should be a positive value. You specified=" + geometry.VelocityValue.describe(maximum))
                }
                // Each axis tracker works out its own component from that axis's limit, and x and
                // y are then packed back together in that order.
                val computed = units.Velocities.pack(xTracker.b(geometry.VelocityValue.x(maximum)), yTracker.b(geometry.VelocityValue.y(maximum)))
                // Both axis trackers and lastTime are reset only after computed is taken, so
                // moving these lines above it would change what the computation sees.
                arrays.ArrayHelpers.clear(xTracker.c as Array<velocity.DataPoint>)
                xTracker.b = 0
                arrays.ArrayHelpers.clear(yTracker.c as Array<velocity.DataPoint>)
                yTracker.b = 0
                tracker.lastTime = 0L
                // When there is no velocity channel, the velocity is still computed and the
                // trackers reset, but no stop event is sent.
                val channel = dragNode.velocityChannel
                if (channel != null) {
                    // NaN components are reported as zero velocity
                    val stopVelocity = units.Velocities.pack(if (java.lang.Float.isNaN(geometry.VelocityValue.x(computed))) 0.0f else geometry.VelocityValue.x(computed),
                        if (java.lang.Float.isNaN(geometry.VelocityValue.y(computed))) 0.0f else geometry.VelocityValue.y(computed))
                    // For example, computed (NaN, 450) is sent as a DragStopped with velocity (0,
                    // 450).
                    val stopped = gestures.DragStopped()
                    stopped.velocity = stopVelocity
                    channels.ChannelResults.unwrap(channel.trySend(stopped))
                }
                return Unit
            }

            12 -> {
                val scrollNode = argument as gestures.ScrollableNode
                val dispatcher = receiver as material.DeltaDispatcher
                val dragDelta = p1 as gestures.DragDelta
                val delta = dragDelta.delta
                // reverseDirection flips the delta's sign before an axis is chosen. For example,
                // delta (3, -10), reversed and vertical, scales to (-3, 10) and gives amount 10.
                val scaled = offsets.OffsetMath.times(if (scrollNode.reverseDirection) -1f else 1f, delta)
                val orientation = scrollNode.orientation
                val amount = if (orientation == gestures.Orientation.Vertical) offsets.OffsetMath.y(scaled) else offsets.OffsetMath.x(scaled)
                val kind = dispatcher.kind
                // kind 0 passes the amount unchanged to a DeltaHandler. Every other kind treats
                // the target as a SliderModel: it converts the amount with scaleToValue, writes
                // the result to valueState and resets offsetState to 0.
                when (kind) {
                    0 -> {
                        val handler = dispatcher.target as material.DeltaHandler
                        handler.onDelta(amount)
                    }

                    else -> {
                        val slider = dispatcher.target as sliders.SliderModel
                        val dragScope = slider.dragScope
                        val value = slider.scaleToValue(amount)
                        val model = dragScope.model
                        model.valueState.setFloatValue(value)
                        model.offsetState.setFloatValue(0.0f)
                    }
                }
                return Unit
            }

            13 -> {
                val controller = argument as gestures.DragController
                val starter = receiver as gestures.DragStartHandler
                val dragDelta = p1 as gestures.DragDelta
                val delta = dragDelta.delta
                val orientation = controller.orientation
                // Horizontal and other orientations both call OffsetMath.copy with 0f on the same
                // delta, but pass a different second argument, 1 or 2.
                val startOffset = if (orientation == gestures.Orientation.Horizontal) {
                    offsets.OffsetMath.copy(0f, 1, delta)
                } else {
                    offsets.OffsetMath.copy(0f, 2, delta)
                }

                val target = starter.controller
                // mode is set to 1 before it is read below, so the animator always starts with
                // mode 1.
                target.mode = 1
                val animator = target.flingAnimator
                // The fling animator is used only if it exists and progress is running or pending.
                // Otherwise the offset is dispatched directly from the controller's current value.
                if (animator != null && (target.progress.isRunning() || target.progress.isPending())) {
                    val mode = target.mode
                    val spec = target.flingSpec
                    animator.start(startOffset, mode, spec)
                } else {
                    val current = target.current
                    gestures.DragController.dispatch(target, current, startOffset, 1)
                }

                return Unit
            }

            14 -> {
                val accumulator = receiver as gestures.DeltaAccumulator
                val callback = argument as kotlin.jvm.functions.Function1<Float, Any?>
                (p1 as Number).toLong()
                // pending is zeroed before the callback runs, so anything added during the
                // callback stays for the next call instead of being wiped. For example, 12.5 is
                // passed on and the accumulator holds 0 while the callback runs.
                val pending = accumulator.pending
                accumulator.pending = 0.0f
                callback.invoke(pending)
                return Unit
            }

            15 -> {
                val controller = receiver as navigation.LifecycleNavController
                val owner = argument as androidx.lifecycle.u_2
                p1 as runtime.DisposableScope
                val observer = controller.lifecycleObserver
                val previousOwner = controller.lifecycleOwner
                // When the owner has not changed, nothing moves, so repeated calls never register
                // the observer twice. A new owner only gets the observer after the previous owner,
                // if any, has had it removed.
                if (owner != previousOwner) {
                    if (previousOwner != null) {
                        previousOwner.lifecycle.removeObserver(observer)
                    }
                    controller.lifecycleOwner = owner
                    val lifecycle = owner.lifecycle
                    lifecycle.addObserver(observer)
                }

                // Every call, whether or not the owner changed, returns a fresh EffectResult built
                // with 6.
                val result = effects.EffectResult(6)
                return result
            }

            16 -> {
                val state = receiver as runtime.StateValue
                val handle = argument as media.ResourceHandle
                p1 as runtime.DisposableScope
                // Nothing happens here beyond packing state and handle, in that order, into a
                // result built with 13. Case 19 builds the same kind of result with 14.
                val result = androidx.compose.foundation.lazy.layout.d1_2(13)
                result.b = state
                result.c = handle
                return result
            }

            17 -> {
                val event = p1 as MotionEvent
                val filter = argument as pointer.TouchInteropFilter
                // actionMasked 0 is ACTION_DOWN. Only for that action is the handler's Boolean
                // result recorded on the receiver, as 2 when handled and 3 when not. Other actions
                // are forwarded and their result is dropped.
                if (event.actionMasked == 0) {
                    val touchState = receiver as androidx.appcompat.widget.c0_2
                    // The cast requires onTouchEvent to return a non-null Boolean for a down
                    // event.
                    val handled = filter.onTouchEvent.invoke(event) as Boolean
                    if (!handled) {
                        touchState.b = 3
                    } else {
                        touchState.b = 2
                    }
                } else {
                    filter.onTouchEvent.invoke(event)
                }

                return Unit
            }

            18 -> {
                val error = p1 as Throwable?
                val completer = receiver as androidx.concurrent.futures.k_2
                // A null error leads to the else branch, which reads the job's completed value and
                // passes it to set.
                if (error != null) {
                    // A CancellationException leads to cancel(true), and any other error goes to
                    // setException. On every path d becomes true first, and a, b and c are cleared
                    // only when the call on b's held object returns true.
                    if (error is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.b.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.b.setException(error)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    val result = (argument as coroutines.DeferredJob).getCompleted()
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.b.set(result)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }

                return Unit
            }

            19 -> {
                p1 as runtime.DisposableScope
                val holder = receiver as layouts.InsetsHolder
                val view = argument as View
                val listener = holder.insetsListener
                val count = holder.accessCount
                // accessCount works as a use count. Only the first access, at count 0, installs
                // the listener on the view, and later accesses only raise the count. For example,
                // going from 0 to 1 installs the listener, while going from 1 to 2 does nothing
                // else.
                if (count == 0) {
                    viewcompat.ViewInsets.setInsetsListener(view, listener)
                    // requestApplyInsets is called only when the view is already attached at this
                    // point.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }

                    view.addOnAttachStateChangeListener(listener)
                    // When the listener is null, the view's insets animation callback is set to
                    // null rather than to an empty callback.
                    var callback: viewcompat.InsetsAnimationCallback? = null
                    if (listener != null) {
                        val mode = listener.dispatchMode
                        val created = viewcompat.InsetsAnimationCallback(mode)
                        created.animations = HashMap()
                        created.listener = listener
                        callback = created
                    }

                    view.setWindowInsetsAnimationCallback(callback)
                }

                // The count goes up on every call, including the first, so after the first install
                // it holds 1.
                holder.accessCount = count + 1
                val result = androidx.compose.foundation.lazy.layout.d1_2(14)
                result.b = holder
                result.c = view
                return result
            }

            20 -> {
                val items = argument as List<*>
                val function = receiver as DispatchFunction1
                val index = (p1 as Number).toInt()
                return function.invoke(items[index])
            }

            else -> {
                // Any caseId not matched above lands here. p1 comes first in the chain and the
                // captured modifier second, and the combined modifier goes to the layout node's
                // applyModifier.
                val modifier = p1 as modifiers.UiModifier
                val layoutNode = receiver as uinode.LayoutNodeImpl
                val other = argument as modifiers.UiModifier
                val combined = modifier.then(other)
                layoutNode.applyModifier(combined)
                return Unit
            }
        }
    }

}
