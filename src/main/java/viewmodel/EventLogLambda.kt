/*
 * Calls DiscussionViewModel.handleEventMedia for one list id, passing the media type "event-photo"
 * when branch is 0 and "event-video" otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda předávající událost s typem „event-photo“ (větev 0) nebo „event-video“. */
class EventLogLambda(
    val viewModel: DiscussionViewModel,
    val listId: String,
    completion: Continuation<Any?>?,
    val branch: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Each start gets a copy with the same view model and list id; any branch other than 0 becomes
     * 1, which still selects "event-video".
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (branch) {
        0 -> EventLogLambda(viewModel, listId, completion as Continuation<Any?>, 0)
        else -> EventLogLambda(viewModel, listId, completion as Continuation<Any?>, 1)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = (create(scope, continuation) as EventLogLambda).invokeSuspend(Result.success(Unit))

    /**
     * Finishes in one step without suspending, so no label is kept and the incoming result is
     * ignored.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (branch) {
        0 -> { DiscussionViewModel.handleEventMedia(viewModel, "event-photo", listId); Unit }
        else -> { DiscussionViewModel.handleEventMedia(viewModel, "event-video", listId); Unit }
    }
}
