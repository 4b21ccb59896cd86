package app.ui.screens

import com.lanroria.promusica.models.AlertSettings
import com.lanroria.promusica.models.NotificationSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.AppNotification
import viewmodel.EventViewModel
import viewmodel.FeedViewModel
import viewmodel.NotificationViewModel
import viewmodel.UserViewModel

/**
 * Saves started from a screen in the view model's scope; [kind] picks what [value] is: 8 the
 * signed-in user's concert alerts, 9 the user's notification settings, whose outcome ("Uloženo" or
 * the error) then goes to the view model's status. Each is saved with the profile; with no
 * signed-in user nothing is saved; 7 reports the feed post [value] for the user [second] (the
 * post's menu, FeedPostActionLambda2); 4 deletes the event whose id is [value] through the event
 * view model [owner]. The completion argument of the decompiled coroutine is unused.
 */
class SuspendActionLambda(
    private val owner: Any?,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Set only by the five-argument constructor. Kind 7 needs it; the other kinds leave it null.
     */
    private var second: Any? = null

    constructor(owner: Any?, value: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(owner, value, completion, kind) {
        this.second = second
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 14: a notification shown in the list (app/feed2/LazyItemContent kind 4) counts as read.
        if (kind == 14) return (value as NotificationViewModel).markAsRead(owner as AppNotification)
        // The event is loaded afresh by id first. An id the server no longer has deletes nothing.
        if (kind == 4) return run { (owner as EventViewModel).run { fetchEventById(value as String)?.let { deleteEvent(it) } } }
        if (kind == 7) {
            (owner as FeedViewModel).reportPost(value as String, second as String)
            return
        }
        // Every kind not handled above is treated as a user save, and any kind other than 8 saves
        // the notification settings.
        val viewModel = owner as UserViewModel
        // With no signed-in user both saves stop here, and the status keeps its old value.
        val user = viewModel.currentUser.value ?: return
        when (kind) {
            // The copy replaces only the alert settings; the rest of the user is saved as the view
            // model holds it.
            8 -> viewModel.updateUser(user.copy(alertSettings = value as AlertSettings))
            else -> {
                viewModel.updateUser(user.copy(notificationSettings = value as NotificationSettings))
                // Read once after updateUser returns: the view model's current error if there is
                // one, else "Uloženo".
                viewModel.status.value = viewModel.errorMessage.value ?: "Uloženo"
            }
        }
    }
}
