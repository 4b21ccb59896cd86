/*
 * Runs as a suspending function of a CoroutineScope that makes one loadRequests call, passing the
 * stored eventId and userId objects plus two new callbacks whose state fields are set to
 * eventTitle and userName; caseIndex chooses the callback class and its integer tags.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import callbacks.StateCallback
import kotlinx.coroutines.CoroutineScope
import viewmodel.UserViewModel
import app.firebase.CoCreatorService
import kotlin.coroutines.Continuation

class CollaborationSuspendLambda(
    private val eventId: UserViewModel,
    private val userId: CoCreatorService,
    private val eventTitle: MutableState<Any?>,
    private val userName: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Cases 0 and 1 build StateCallback with tags 26/27 or 28/29; case 2 and every other value,
    // negatives included, build CoCreatorStateCallback with 0/1 or 2/3. In every branch the title
    // state goes into the first callback and the name state into the second.
    when (caseIndex) {
        0 -> loadRequests(
            eventId,
            userId,
            StateCallback(26).apply { state = eventTitle },
            StateCallback(27).apply { state = userName },
        )
        1 -> loadRequests(
            eventId,
            userId,
            StateCallback(28).apply { state = eventTitle },
            StateCallback(29).apply { state = userName },
        )
        2 -> loadRequests(
            eventId,
            userId,
            CoCreatorStateCallback(0).apply { state = eventTitle },
            CoCreatorStateCallback(1).apply { state = userName },
        )
        else -> loadRequests(
            eventId,
            userId,
            CoCreatorStateCallback(2).apply { state = eventTitle },
            CoCreatorStateCallback(3).apply { state = userName },
        )
    }
    }
}
