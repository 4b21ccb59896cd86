package viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine block of the user view model that ViewModelRefreshLambda (variant 1) launches: it
 * loads the signed-in user's profile again. (Its only caller tells no more than the view model.)
 */
class UserViewModelJob(
    private val viewModel: UserViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * This only reloads the profile. The scope, completion and kind are not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadUserProfile()
}
