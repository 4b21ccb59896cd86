package app.ui.screens

import app.data.AppRepository
import app.firebase.FollowArtistService
import app.firebase.SystemMessageService

/**
 * With kind 0, argument is an artist id toggled for the current user. Every other kind treats
 * argument as the key for loading system messages.
 */
class SuspendCallTask(private val kind: Int, private val argument: String) { suspend fun run() { when (kind) {
    0 -> {
        val me = AppRepository.getInstance().getCurrentUserId()
        FollowArtistService.toggleFollow(argument, me)
    }
    else -> SystemMessageService.loadMessages(argument)
} } }
