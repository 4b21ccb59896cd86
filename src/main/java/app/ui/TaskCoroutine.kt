/*
 * Runs one of five suspend bodies chosen by kind, each on a fresh copy built by create from the
 * captured values. Kind 0 launches two child coroutines in the scope it receives; kinds 1 to 3
 * clear a loading flag once their conditions hold and may run a callback or copy a value; other
 * kinds finish removed entries and prune a map once a transition has settled. No body suspends:
 * each does one pass and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.navigation.EntryArguments
import app.pointer.CoroutineScopeHolder
import com.lanroria.promusica.models.User
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * receiver is mutable because kind 0 gets its scope only after construction, in create.
 */
class TaskCoroutine private constructor(
    val kind: Int,
    var receiver: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Used by create for kinds 1 to 4, with kind passed last.
     */
    constructor(
        receiver: Any?,
        captured1: Any?,
        captured2: State<*>?,
        captured3: Any?,
        continuation: Continuation<Any?>?,
        kind: Int,
    ) : this(kind, receiver, captured1, captured2, captured3, continuation)

    /**
     * Kind 0 constructor; receiver stays null until create stores the scope.
     */
    constructor(
        holder: CoroutineScopeHolder,
        sessionHolder: SessionHolder,
        controller: EditorController,
        continuation: Continuation<Any?>?,
    ) : this(0, null, holder, sessionHolder, controller, continuation)

    /**
     * Each start gets a fresh instance; only kind 0 takes value as its receiver, while the other
     * kinds copy this instance's receiver and ignore value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (kind) {
            0 -> {
                val coroutine = TaskCoroutine(
                    captured1 as CoroutineScopeHolder,
                    captured2 as SessionHolder,
                    captured3 as EditorController,
                    next
                )
                coroutine.receiver = value
                coroutine
            }

            1 -> TaskCoroutine(
                receiver as Function0<*>,
                captured1 as MutableState<*>,
                captured2 as MutableState<*>,
                captured3 as State<*>,
                next,
                1
            )

            2 -> TaskCoroutine(
                receiver as Function0<*>,
                captured1 as MutableState<*>,
                captured2 as MutableState<*>,
                captured3 as MutableState<*>,
                next,
                2
            )

            3 -> TaskCoroutine(
                receiver as MutableState<*>,
                captured1 as MutableState<*>,
                captured2 as MutableState<*>,
                captured3 as MutableState<*>,
                next,
                3
            )

            else -> TaskCoroutine(
                receiver as TransitionHolder,
                captured1 as Map<*, *>,
                captured2 as State<*>,
                captured3 as ItemController,
                next,
                4
            )
        }
    }

    /**
     * Runs the body of a fresh copy at once with a successful Unit result and returns Unit
     * whatever the body returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        (create(scope, completion) as TaskCoroutine).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // A failed result is rethrown before any work is done.
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val holder = captured1 as CoroutineScopeHolder
                // Both launches use the scope given to create, no extra context and start value 1.
                CoroutineLauncher.launch(
                    scope, null,
                    HolderCollectEffect(holder, captured2 as SessionHolder, null, 0),
                    1,
                )
                CoroutineLauncher.launch(
                    scope, null,
                    ParcelEffect(holder, captured3 as EditorController, null, 9),
                    1,
                )
                return Unit
            }

            1 -> {
                result.getOrThrow()
                val loading = captured1 as MutableState<Boolean>
                // Kind 1, e.g. loading true and captured2 false clears loading; the callback runs
                // only if captured3 then holds null, so a value of "x" leaves it uncalled.
                if (loading.value && !(captured2 as MutableState<Boolean>).value) {
                    loading.value = false
                    if ((captured3 as State<String?>).value == null) (receiver as Function0<*>).invoke()
                }
                return Unit
            }

            2 -> {
                result.getOrThrow()
                val loading = captured1 as MutableState<Boolean>
                // Kind 2 needs loading set, no user in captured2 and captured3 false; loading is
                // then cleared before the callback runs.
                if (loading.value && (captured2 as MutableState<User?>).value == null &&
                    !(captured3 as MutableState<Boolean>).value
                ) {
                    loading.value = false
                    (receiver as Function0<*>).invoke()
                }
                return Unit
            }

            3 -> {
                val loading = captured1 as MutableState<Boolean>
                result.getOrThrow()
                val callback = receiver as MutableState<String?>
                // Kind 3 copies a non-null receiver value into captured2, sets captured3 and
                // clears loading; a null value or cleared loading changes nothing.
                if (callback.value != null && loading.value) {
                    (captured2 as MutableState<String?>).value = callback.value
                    (captured3 as MutableState<Boolean>).value = true
                    loading.value = false
                }
                return Unit
            }

            else -> {
                val pending = captured1 as MutableMap<Any?, Any?>
                result.getOrThrow()
                val transition = receiver as TransitionHolder
                // Settled means the current state equals the target's value by equals.
                val current = transition.currentState()
                val target = transition.targetState
                // Once the transition has settled, finish the removed entries
                // and drop every pending entry except the current one
                if (current == target.value) {
                    val removed = (captured2 as State<*>).value as List<*>
                    val controller = captured3 as ItemController
                    // Each removed item must be EntryArguments, or the cast throws.
                    for (id in removed) controller.state().finish(id as EntryArguments)
                    // Filtering into a separate list before removing keeps the loop from changing
                    // the map while its entries are being iterated; the one kept key is the
                    // target's id.
                    pending.entries
                        .filter { it.key != (target.value as EntryArguments).id }
                        .forEach { pending.remove(it.key) }
                }
                return Unit
            }
        }
    }
}
