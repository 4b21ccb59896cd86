/*
 * A single suspend block whose invoke picks a body by kind and casts receiver to the type that
 * body expects, so a mismatched pair fails with ClassCastException. The bodies load discussion
 * comments, start anchor animations, tick a counter, refresh a magnifier, process a pending
 * action, and by default record passport stamps and milestones as seen. Branches 7 and 9 loop with
 * no exit, branches 6 and 11 return their own value, and the rest return Unit.
 */
package viewmodel

import android.content.Context
import android.util.Log
import android.widget.Magnifier
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.feed.ui.i1_2
import app.feed.ui.o_2
import app.firebase.ActionProcessor
import app.firebase.PassportRepository
import app.firebase.PendingAction
import androidx.compose.runtime.MutableIntState
import app.feed2.d4_2
import s.e0_2
import s.w0_2
import app.links.a_2
import v1.z

/**
 * Suspend block shared by several coroutine launches: [kind] selects the body to run
 * and [receiver] is the value that body works on.
 */
class SuspendTaskLambda2(val receiver: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
            val vm = receiver as DiscussionViewModel
            val loadingState = vm._loading
            val discussionStateFlow = vm.errorMessage
            // Loading is raised and any earlier error is cleared before the fetch, so a retry does
            // not keep showing the old message.
            loadingState.value = true
            discussionStateFlow.value = null
            try {
                // The load runs on the IO dispatcher, and its result is stored and loading lowered
                // back on the calling context.
                val fetchedComments = withContext(Dispatchers.IO) { ConcertListLoader(vm).load(this) }
                vm.commentsState.value = fetchedComments
                loadingState.value = false
            } catch (e: Exception) {
                // Any Exception leaves the previous comments untouched, stores localizedMessage
                // (which may be null) and still lowers loading.
                discussionStateFlow.value = e.localizedMessage
                loadingState.value = false
                Log.e("DiscussionViewModel", "Chyba při načítání diskuzí", e)
            }
        }

            1 -> {
            val h = receiver as g0.h_2
            coroutineScope(ab.b0_2(h, null, 2) as suspend CoroutineScope.() -> Unit)
            }

            2 -> {
            val q = receiver as g7.q_2
            val source = r0.e_2.J(a0.c_2(q, 21))
            val transform = a0.i_2(q, null, 14)
            val flow = oc.k_2(nc.p_2(transform, null), source, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
            val collector = g7.l()
            collector.a = q
            // Collection suspends here until the flow completes, with the collector holding q in
            // its field a.
            flow.collect(collector)
            }

            3 -> {
            val viewModel = receiver as i1_2
            if (viewModel.z) {
                viewModel.y_3.e(1)
            }
            val state = viewModel.y_3
            // The target comes from state.b when state.a.f() is 0 and from state.c otherwise, and
            // the animation then runs with PreventUserInput.
            val target = state.j(if (state.a.f() == 0) state.b else state.c)
            coroutineScope(
                s.a1_2(s.y0_2.PreventUserInput, state.e, n0.m_2(state, target, null, 1), null)
                    as suspend CoroutineScope.() -> Unit
            )
        }

            4 -> {
            val o = receiver as o_2
            val anchors = o.a
            // Animates only when the current offset is not already at the target anchor
            if ((anchors.f() != 0 || o_2.k((o.d.e.value as Number).toFloat()) != o_2.k(o.b))
                && (anchors.f() != 1 || o_2.k((o.d.e.value as Number).toFloat()) != o_2.k(o.c))) {
                // Example: if anchors.f() is 0 and the offset passed through o_2.k equals
                // o_2.k(o.b), the first test fails and nothing runs.
                val target = if (anchors.f() == 0) o.j(o.b) else o.j(o.c)
                coroutineScope(
                    s.a1_2(s.y0_2.PreventUserInput, o.e, n0.m_2(o, target, null, 0), null)
                        as suspend CoroutineScope.() -> Unit
                )
            }
        }

            5 -> {
            (receiver as p2.c_2).b()
        }

            6 -> {
            // Waits 16 ms, then calls the function with System.nanoTime() and returns its result
            // instead of Unit.
            delay(16L)
            val function = receiver as (Long) -> Any?
            return function(System.nanoTime())
        }

            7 -> {
            val counter = receiver as MutableIntState
            // The first increment lands after one second and then one more each second, so 0
            // becomes 1 and then 2, and the loop ends only when a delay throws on cancellation.
            delay(1000L)
            while (true) {
                val iteration = d4_2.a
                counter.intValue = counter.intValue + 1
                delay(1000L)
            }
        }

            8 -> {
            a9.a_2.K(receiver as e0_2, null)
        }

            9 -> {
            val w = receiver as w0_2
                w.M?.l()
                while (true) {
                    if (w.H != null) {
                        // Waits for the next frame before refreshing the magnifier
                        r0.t0_2.a(coroutineContext).c(b1.o_2(s.k_2.d, 2))
                        // w.H is read again after the wait because it may have changed, and update
                        // runs only on a non-null value.
                        val magnifier = w.H
                        if (magnifier != null) {
                            (magnifier.b as Magnifier).update()
                        }
                    }
                    w.M?.l()
                }
        }

            10 -> {
            val node = receiver as v1.f0_2
            node.z.invoke(node)
        }

            11 -> {
            return (receiver as a_2).a.b()
        }

            12 -> {
            ActionProcessor.process(receiver as PendingAction)
        }

            else -> {
                val context = receiver as Context
                // Waits 1.5 seconds before marking anything as seen.
                delay(1500L)

                val passportPrefs = context.getSharedPreferences("passport_prefs", Context.MODE_PRIVATE)
                val currentStampIds = PassportRepository.stamps.value.map { it.id }
                val seenStampsSet = passportPrefs.getStringSet("seen_stamp_ids", emptySet()) ?: emptySet()
                // Stored ids are merged with the current ones, so an id saved earlier stays:
                // stored {a, b} plus current {b, c} saves {a, b, c}, and apply writes in the
                // background.
                passportPrefs.edit().putStringSet("seen_stamp_ids", seenStampsSet + currentStampIds.toSet()).apply()
                // The in-memory unseen set is cleared once the merge is queued.
                PassportRepository.unseenStamps.value = emptySet()

                val milestonePrefs = context.getSharedPreferences("passport_prefs", Context.MODE_PRIVATE)
                // Only unlocked milestones count, kept in the same preferences file as stamps
                // under a separate key.
                val currentMilestoneIds = PassportRepository.milestones.value.filter { it.unlocked }.map { it.milestone.id }
                val seenMilestonesSet = milestonePrefs.getStringSet("seen_milestone_ids", emptySet()) ?: emptySet()
                milestonePrefs.edit().putStringSet("seen_milestone_ids", seenMilestonesSet + currentMilestoneIds.toSet()).apply()
                PassportRepository.unseenMilestones.value = emptySet()
            }
        }
        return Unit
    }
}
