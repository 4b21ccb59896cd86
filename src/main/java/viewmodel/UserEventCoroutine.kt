package viewmodel

import android.util.Log
import java.util.Locale

/**
 * Duplicates are checked case-insensitively, so with "Ev1" already attended, "ev1" returns here
 * without saving; a new id is stored exactly as passed. loggedInState is true only while the save
 * and log run, and the finally block clears it even when they fail.
 */
internal suspend fun UserViewModel.markAttending(eventId: String) {
    val user = currentUserState.value ?: return

    val normalizedId = eventId.lowercase(Locale.ROOT)
    if (user.attendingEventIDs.any { it.lowercase(Locale.ROOT) == normalizedId }) return

    loggedInState.value = true

    try {
        val updatedUser =
            user.copy(
                attendingEventIDs = user.attendingEventIDs + eventId,
            )

        // The profile is saved before the local state changes, so a failed save leaves
        // currentUserState as it was. If logAttendance then throws, the save and state update have
        // already happened.
        repository.saveUserProfile(updatedUser)
        currentUserState.value = updatedUser
        repository.logAttendance(eventId, "join")
    } catch (e: Exception) {
        Log.e("UserViewModel", "Mark attending failed", e)
    } finally {
        loggedInState.value = false
    }
}

/**
 * Unlike markAttending, this duplicate check is case-sensitive and loggedInState is not touched.
 * Rating also records the event as attended if it is not there yet.
 */
internal suspend fun UserViewModel.markEventRated(eventId: String) {
    val user = currentUserState.value ?: return

    if (eventId in user.ratedEventIDs) return

    try {
        val updatedUser =
            user.copy(
                ratedEventIDs = user.ratedEventIDs + eventId,
                attendedEventIDs =
                    if (!user.attendedEventIDs.contains(eventId)) {
                        user.attendedEventIDs + eventId
                    } else {
                        user.attendedEventIDs
                    },
            )

        repository.saveUserProfile(updatedUser)
        currentUserState.value = updatedUser
    } catch (e: Exception) {
        Log.e("UserViewModel", "Mark event rated failed", e)
    }
}

internal suspend fun UserViewModel.markWeeklyChallengeCompleted(eventId: String) {
    val user = currentUserState.value ?: return
    // An empty id is ignored, and so is one already completed, so each id is stored at most once.
    if (eventId.isEmpty() || user.completedWeeklyChallenges.contains(eventId)) return

    try {
        val updatedUser =
            user.copy(
                completedWeeklyChallenges = user.completedWeeklyChallenges + eventId,
            )

        repository.saveUserProfile(updatedUser)
        currentUserState.value = updatedUser
        Log.d("UserViewModel", "Weekly challenge completed marked: $eventId")
    } catch (e: Exception) {
        Log.e("UserViewModel", "Mark weekly challenge completed failed", e)
    }
}

internal suspend fun UserViewModel.removeAttending(eventId: String) {
    val user = currentUserState.value ?: return

    val normalizedId = eventId.lowercase(Locale.ROOT)
    // Matching ignores case, so with attending ["A", "a"], removing "A" drops both entries, and
    // any variant in the attended list goes too.
    val matchingAttending = user.attendingEventIDs.filter { id -> id.lowercase(Locale.ROOT) == normalizedId }
    val matchingAttended = user.attendedEventIDs.filter { id -> id.lowercase(Locale.ROOT) == normalizedId }

    // Nothing to remove when the event is in neither list.
    if ((matchingAttended + matchingAttending).isEmpty()) return

    loggedInState.value = true

    try {
        val updatedUser =
            user.copy(
                attendingEventIDs = user.attendingEventIDs.filter { it.lowercase(Locale.ROOT) != normalizedId },
                attendedEventIDs = user.attendedEventIDs.filter { it.lowercase(Locale.ROOT) != normalizedId },
            )

        repository.saveUserProfile(updatedUser)
        currentUserState.value = updatedUser
        // The "leave" entry is logged only after the trimmed profile is saved and published.
        repository.logAttendance(eventId, "leave")
    } catch (e: Exception) {
        Log.e("UserViewModel", "Remove attending failed", e)
    } finally {
        loggedInState.value = false
    }
}

/**
 * The user's event actions as the screens launch them, by kind in the order above: 0
 * markAttending, 1 markEventRated, 2 markWeeklyChallengeCompleted, 3 removeAttending.
 */
class UserEventCoroutine(private val viewModel: UserViewModel, private val eventId: String, private val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Any kind other than 0, 1 or 2 removes attendance, so a kind of 7 behaves like 3.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = when (kind) {
        0 -> viewModel.markAttending(eventId)
        1 -> viewModel.markEventRated(eventId)
        2 -> viewModel.markWeeklyChallengeCompleted(eventId)
        else -> viewModel.removeAttending(eventId)
    }
}
