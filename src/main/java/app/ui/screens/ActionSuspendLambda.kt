package app.ui.screens

import android.util.Log
import androidx.compose.runtime.MutableState
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.EventViewModel

/**
 * The undoing of viewmodel.EventInteractionLambda (app/ui2/PhotoPickerHandler kind 0, written from
 * that one caller): once none of [userId]'s photos is left at [event], the event leaves the user's
 * attended events, saved with [firebaseManager]. The view model and the state it hands over are
 * not read.
 */
class ActionSuspendLambda(
    private val firebaseManager: FirebaseManager,
    private val event: ConcertEvent,
    @Suppress("UNUSED_PARAMETER") eventViewModel: EventViewModel,
    @Suppress("UNUSED_PARAMETER") state: MutableState<Any?>,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A user that cannot be found ends the work with no save.
            val user = firebaseManager.findUserById(userId) ?: return
            // When the event is already gone from the list, nothing is written.
            if (event.id !in user.attendedEventIDs) return
            // The rest of the profile is written back as it was just loaded.
            firebaseManager.saveUserProfile(user.copy(attendedEventIDs = user.attendedEventIDs - event.id))
        } catch (e: Exception) {
            // Failures are only logged; nothing here tells the caller.
            Log.e("ActionSuspendLambda", "Removing the attended event failed", e)
        }
    }
}
