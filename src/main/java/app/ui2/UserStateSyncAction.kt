/*
 * Runs one of two syncs, chosen by which public constructor built it: adding an artist user's name
 * and the current user id to lists, or starting completion of a weekly challenge. Both
 * constructors store their holders in the same three untyped fields, and invoke casts them back
 * according to the action number, so each field's meaning depends on that number.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.WeeklyChallenge
import viewmodel.UserEventCoroutine
import viewmodel.UserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserStateSyncAction private constructor(
    private val action: Int,
    private val syncRepository: UserViewModel,
    private val userState: MutableState<*>,
    private val rolesState: MutableState<*>,
    private val challengesState: MutableState<*>
) : suspend (CoroutineScope) -> Unit {

    // Adds a musician's or orchestra's display name and the current user id to the given lists
    constructor(
        userState: MutableState<User?>,
        syncRepository: UserViewModel,
        namesState: MutableState<List<String>>,
        userIdsState: MutableState<List<String>>
    ) : this(0, syncRepository, userState, namesState, userIdsState)

    // Completes the current weekly challenge when active and not yet completed by the user
    constructor(
        syncRepository: UserViewModel,
        challengeState: MutableState<WeeklyChallenge?>,
        activeState: MutableState<Boolean>,
        currentUserState: MutableState<User?>
    ) : this(1, syncRepository, challengeState, activeState, currentUserState)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (action == 0) {
            // Action 0: a null user ends the call with no change. The name is appended only once;
            // a musician whose name is already listed causes no update, and the id step is skipped
            // too.
            val user = userState.value as User? ?: return
            val isArtistRole =
                user.primaryRole.value == "musician" ||
                    user.primaryRole.value == "orchestra"

            val namesState = rolesState as MutableState<List<String>>
            if (isArtistRole && user.displayName !in namesState.value) {
                namesState.value = namesState.value + user.displayName

                // With no current user id the name stays added but no id is appended.
                val uid = syncRepository.repository.currentUserId() ?: return
                val userIdsState = challengesState as MutableState<List<String>>
                if (uid !in userIdsState.value) {
                    userIdsState.value = userIdsState.value + uid
                }
            }

            return
        }

        val challengeId = (userState.value as WeeklyChallenge?)?.id

        // Action 1: a null current user does not block the launch, since the completion check then
        // yields false.
        if (rolesState.value as Boolean && challengeId != null) {
            val user = challengesState.value as User?
            if (user?.completedWeeklyChallenges?.contains(challengeId) == true) {
                return
            }

            // Launched on viewModelScope rather than the given scope, so it keeps running until
            // the view model is cleared.
            syncRepository.viewModelScope.launch(block = UserEventCoroutine(syncRepository, challengeId, 2))
        }
    }
}
