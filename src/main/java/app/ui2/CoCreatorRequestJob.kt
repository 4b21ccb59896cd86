/*
 * Connects the create-event screen's Compose state to event creation and co-creator requests.
 * submitEvent hands the text, post and selected users to createEvent and wires its three callbacks
 * into shared state: an error message, a success path that clears the bridge list and the
 * selection, and a duplicate path that stores the match and opens the dialog. sendCoCreatorRequest
 * runs from that dialog, so it expects duplicateMatch to still hold the match submitEvent stored.
 * It reads the event id and creator from that match, sends at most one request, and resets the
 * dialog state.
 */
package app.ui2

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lanroria.promusica.models.DuplicateEventMatch
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.User
import viewmodel.FeedViewModel
import viewmodel.UserViewModel
import app.firebase.CoCreatorService

/**
 * Asks the creator of the duplicate event to accept the current user as co-creator,
 * unless such a request is already pending, and then closes the duplicate dialog.
 */
suspend fun sendCoCreatorRequest(
    userViewModel: UserViewModel,
    coCreatorService: CoCreatorService,
    onDone: () -> Unit,
    currentUser: MutableState<User?>,
    eventCreator: MutableState<User?>,
    duplicateMatch: MutableState<DuplicateEventMatch?>,
    isSending: MutableState<Boolean>,
    showDuplicateDialog: MutableState<Boolean>
) {
    try {
        // If no user id comes back, no request is sent, yet the dialog still closes and onDone
        // runs exactly as after a send.
        val userId = userViewModel.repository.currentUserId()
        // Fallback Czech labels are used when either user's state is still null.
        val userName = currentUser.value?.displayName ?: "Uživatel"
        val creatorName = eventCreator.value?.displayName ?: "Tvůrce"

        if (userId != null) {
            // duplicateMatch must be non-null here; if it was cleared, the !! throws and the catch
            // resets only isSending.
            val hasPending = coCreatorService.hasPendingRequest(
                duplicateMatch.value!!.existingEvent.id,
                userId
            )
            // Checking first means a repeated tap cannot queue a second request for the same event
            // and user.
            if (!hasPending) {
                coCreatorService.sendRequest(
                    duplicateMatch.value!!.existingEvent,
                    userId,
                    userName,
                    duplicateMatch.value!!.existingEvent.creatorID,
                    creatorName
                )
            }
        }

        isSending.value = false
        showDuplicateDialog.value = false
        duplicateMatch.value = null
        onDone()
    } catch (e: Exception) {
        // On failure the dialog stays open with its match kept, so the user can try again; only
        // the sending flag is reset.
        Log.e("CreateEventScreen", "Error sending co-creator request", e)
        isSending.value = false
    }
}

/** Creates the event; a linked post replaces the selected list with an empty one. */
suspend fun submitEvent(
    text: String,
    post: FeedPost?,
    feedViewModel: FeedViewModel,
    context: Context,
    selectedUsers: MutableState<List<User>>,
    currentUser: State<User?>,
    errorMessage: MutableState<String?>,
    bridge: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    onDone: () -> Unit,
    duplicateMatch: MutableState<DuplicateEventMatch?>,
    showDuplicateDialog: MutableState<Boolean>
) {
    // The three trailing lambdas are passed by position and act as the error, success and
    // duplicate callbacks, in that order.
    createEvent(
        text,
        if (post != null) emptyList() else selectedUsers.value,
        post,
        feedViewModel,
        currentUser.value,
        context,
        { message -> errorMessage.value = message },
        {
            bridge.clear()
            onDone()
            // Selection is cleared after onDone, so onDone runs while selectedUsers still holds
            // the previous list.
            selectedUsers.value = emptyList()
        },
        { match ->
            duplicateMatch.value = match
            // Opening the dialog leads to sendCoCreatorRequest, which relies on the match stored
            // just above.
            showDuplicateDialog.value = true
        }
    )
}
