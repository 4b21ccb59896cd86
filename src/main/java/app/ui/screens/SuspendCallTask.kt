/*
 * Wraps a suspend call as a coroutine block. Kind 0 toggles following the artist given by argument
 * for the current user and skips the call when argument is null. Any other kind loads system
 * messages for argument.
 */
package app.ui.screens

import app.firebase.FirebaseManager as AppRepository
import app.firebase.FollowArtistService
import app.firebase.SystemMessageService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendCallTask(private val argument: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() { when (kind) {
    0 -> {
        val me = AppRepository.getInstance().getCurrentUserId()
        FollowArtistService.toggleFollow(argument ?: return, me)
    }
    else -> SystemMessageService.loadMessages(argument)
} } }
