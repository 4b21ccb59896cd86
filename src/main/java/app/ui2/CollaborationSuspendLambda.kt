package app.ui2

import androidx.compose.runtime.MutableState
import callbacks.StateCallback
import viewmodel.UserViewModel
import app.firebase.CoCreatorService

/**
 * Each caseIndex pairs the two states with a different pair of callbacks; any value above 2 takes
 * the last branch.
 */
suspend fun CollaborationSuspendLambda(
    eventId: UserViewModel,
    userId: CoCreatorService,
    eventTitle: MutableState<Any?>,
    userName: MutableState<Any?>,
    caseIndex: Int,
) {
    // The callback codes must stay paired as shown, as each pair is tied to its branch and the
    // first of each always wraps eventTitle.
    when (caseIndex) {
        0 -> loadCoCreatorRequests(
            eventId,
            userId,
            StateCallback(26).apply { state = eventTitle },
            StateCallback(27).apply { state = userName },
        )
        1 -> loadCoCreatorRequests(
            eventId,
            userId,
            StateCallback(28).apply { state = eventTitle },
            StateCallback(29).apply { state = userName },
        )
        2 -> loadCoCreatorRequests(
            eventId,
            userId,
            CoCreatorStateCallback(0).apply { state = eventTitle },
            CoCreatorStateCallback(1).apply { state = userName },
        )
        else -> loadCoCreatorRequests(
            eventId,
            userId,
            CoCreatorStateCallback(2).apply { state = eventTitle },
            CoCreatorStateCallback(3).apply { state = userName },
        )
    }
}
