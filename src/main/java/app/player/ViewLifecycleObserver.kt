/*
 * Lifecycle observer that drives a task for a view. On create, it launches an ObserverBlock in
 * scope with the stored ref, task, source owner, itself and view. On start, it opens the pausable
 * clock's latch, resuming every parked waiter, then unpauses the task and resumes one awaiter. On
 * stop it pauses the task, and on destroy it cancels it. The fields must be set before the events
 * that use them, since scope and suspender are read with !!.
 */
package app.player

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.coroutines.AwaitingContinuation
import app.coroutines.Launcher
import app.coroutines.PendingContinuationImpl
import app.eventdetail.PausableClock
import app.eventdetail.PendingTask
import app.scopes.LaunchScope
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class ViewLifecycleObserver : LifecycleEventObserver {
    var scope: LaunchScope? = null
    var pendingHolder: PausableClock? = null
    var suspender: PendingTask? = null
    var resultRef: Ref.ObjectRef<*>? = null
    var view: View? = null
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        var cont: AwaitingContinuation? = null
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                Launcher.launch(
                    scope!!,
                    null,
                    ObserverBlock(resultRef, suspender, source, this, view, null),
                    1
                )
            }

            Lifecycle.Event.ON_START -> {
                val holder = pendingHolder
                if (holder != null) {
                    val queue = holder.latch
                    synchronized(queue.lock) {
                        // Both locks are the same monitor, which re-enters, so the nested read
                        // does not block.
                        val isOpen = synchronized(queue.lock) { queue.open }
                        if (!isOpen) {
                            // Swap the waiter lists so resumed waiters can re-register safely.
                            val waiters = queue.waiters as ArrayList<Continuation<Unit>>
                            queue.waiters = queue.spareWaiters
                            queue.spareWaiters = waiters
                            queue.open = true
                            for (i in 0 until waiters.size) {
                                waiters[i].resume(Unit)
                            }
                            // The cleared list becomes the spare for the next opening.
                            waiters.clear()
                        }
                    }
                }
                val task = suspender!!
                synchronized(task.stateLock) {
                    if (task.paused) {
                        task.paused = false
                        // An awaiter is taken only if the task was paused, so a start without an
                        // earlier stop resumes nothing.
                        cont = task.nextAwaiter()
                    }
                }
                // Resuming happens after stateLock is released, so the resumed code does not run
                // under that lock.
                if (cont != null) {
                    (cont as PendingContinuationImpl<Unit>).resume(Unit)
                }
            }

            Lifecycle.Event.ON_STOP -> {
                val task = suspender!!
                synchronized(task.stateLock) {
                    task.paused = true
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                suspender!!.cancel()
            }

            else -> {}
        }
    }
}
