/*
 * Runs one of nine UI callbacks, chosen by actionId, through a single function object. The creator
 * fills the seven untyped capture fields with the states, scopes, services and callbacks that the
 * action needs, then passes the object on as an ordinary no-argument callback. On invoke, the
 * chosen handler casts those fields to the types it expects, so the fields must already hold
 * values of matching types before the first call. Most handlers raise a busy flag at once and then
 * launch a coroutine that hands the same state holders to a service or view model. Handlers 2 and
 * 4 do all their work synchronously, and handler 7 updates local state without waiting for its
 * launch.
 */
package app.actions

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.viewModelScope
import app.firebase.CoCreatorService
import app.firebase.FirebaseManager
import app.firebase.SubmissionService
import com.lanroria.promusica.models.CoCreatorRequest
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventPhoto
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.feed.ui.a9_2
import viewmodel.EventViewModel
import viewmodel.FeedViewModel
import viewmodel.StoryManager
import viewmodel.UserViewModel

/**
 * Because it implements () -> Unit, an instance can be used directly wherever a plain click or
 * press lambda is expected.
 */
class ViewAction(val actionId: Int) : () -> Unit {

        /**
         * What each slot holds depends on actionId: for id 0 firstCapture is the CoroutineScope
         * and fifthCapture the SubmissionService, while for id 2 firstCapture is a (String) ->
         * Unit callback.
         */
        var firstCapture: Any? = null
        var secondCapture: Any? = null
        var thirdCapture: Any? = null
        var fourthCapture: Any? = null
        var fifthCapture: Any? = null

        /**
         * These are typed per action too; for ids 0, 1, 2, 3, 5 and 6 stateCapture holds a Boolean
         * flag, while for id 7 it is only read, as a State of the current user.
         */
        var stateCapture: MutableState<*>? = null
        var valueCapture: Any? = null

        /**
         * Ids 0 to 7 each map to their own handler, and every other value, including negatives,
         * falls through to handler 8.
         */
        override fun invoke() {
                when (actionId) {
                        0 -> {
                                handleAction0()
                        }
                        1 -> {
                                handleAction1()
                        }
                        2 -> {
                                handleAction2()
                        }
                        3 -> {
                                handleAction3()
                        }
                        4 -> {
                                handleAction4()
                        }
                        5 -> {
                                handleAction5()
                        }
                        6 -> {
                                handleAction6()
                        }
                        7 -> {
                                handleAction7()
                        }
                        else -> {
                                handleAction8()
                        }
                }
        }

        private fun handleAction0Refactored() {
                val comment = valueCapture as String?
                val scope = firstCapture as CoroutineScope
                val isSubmitting = stateCapture as MutableState<Boolean>
                val sessionToken = secondCapture as MutableState<String?>
                val users = fifthCapture as SubmissionService
                val errorMessage = thirdCapture as MutableState<String?>
                val successMessage = fourthCapture as MutableState<String?>
                // A null comment makes the action a no-op: no flag is raised and nothing is
                // launched.
                if (comment == null) {
                        return
                }
                // The flag goes up and the token state is cleared before the launch, so the UI
                // shows the submission in the same frame; both states, along with the error and
                // success states, are handed to submit.
                isSubmitting.value = true
                sessionToken.value = null
                scope.launch {
                        users.submit(comment, errorMessage, isSubmitting, successMessage, sessionToken)
                }
        }

        private fun handleAction1Refactored() {
                val users = firstCapture as CoroutineScope
                val request = stateCapture as MutableState<Boolean>
                val requestId = secondCapture as CoCreatorRequest
                val eventService = valueCapture as CoCreatorService
                val concertEvent = thirdCapture as EventViewModel
                val event = fourthCapture as a9_2
                val feed = fifthCapture as () -> Unit
                // The flag acts as a re-entry guard: a second tap while it is true returns at
                // once, and since it is set before launch, two taps in the same frame still start
                // only one respondToCoCreatorRequest. Nothing here clears it; the flag is passed
                // on to that call.
                if (request.value) {
                        return
                }
                request.value = true
                users.launch {
                        eventService.respondToCoCreatorRequest(requestId, concertEvent, event, feed, request)
                }
        }

        private fun handleAction2Refactored() {
                val users = valueCapture as HapticFeedback
                val profilePhoto = firstCapture as (String) -> Unit
                val file = secondCapture as EventPhoto
                val file2 = thirdCapture as List<EventPhoto>
                val answer = fourthCapture as () -> Unit
                val coroutine = stateCapture as MutableState<Boolean>
                val capture = fifthCapture as MutableIntState

                // All of this runs on the caller's thread: the feedback, the callback with the
                // photo id and lowering the flag in stateCapture all happen before the index
                // check.
                users.performHapticFeedback(HapticFeedbackType.LongPress)
                profilePhoto(file.id)
                coroutine.value = false

                // With a single photo in the captured list, answer() runs and the index is left
                // alone.
                if (file2.size == 1) {
                        answer()
                } else {
                        // Otherwise the index is pulled back when it points at the last item: with
                        // 5 photos an index of 4 becomes 3 and an index of 2 is kept, and with 2
                        // photos an index of 1 becomes 0.
                        if (capture.intValue >= file2.size - 1) {
                                capture.intValue = file2.size - 2
                        }
                }
        }

        private fun handleAction3Refactored() {
                val scope = valueCapture as CoroutineScope
                val cloudinary = firstCapture as FirebaseManager
                val events = fifthCapture as ConcertEvent
                val fetch = stateCapture as MutableState<Boolean>
                val fireErrorMessage = secondCapture as MutableState<String?>
                val errorMessage = thirdCapture as MutableState<String?>
                val totalMessage = fourthCapture as MutableState<String?>

                // No flag or guard is set here, so each invoke launches a fresh loadEventData with
                // the same four state holders, and repeated taps can start overlapping loads.
                scope.launch {
                        cloudinary.loadEventData(events, fetch, fireErrorMessage, errorMessage, totalMessage)
                }
        }

        private fun handleAction4Refactored() {
                val error = stateCapture as MutableState<Any?>
                val result = secondCapture as MutableState<Boolean>
                val requester = thirdCapture as MutableState<Boolean>
                val login = valueCapture as MutableFloatState
                val user = firstCapture as MutableLongState
                val errorMessage = fifthCapture as MutableLongState
                val password = fourthCapture as MutableState<String>
                // This is a pure reset with no coroutine: the error state is cleared, the flag in
                // secondCapture is raised and the one in thirdCapture lowered, the float and both
                // long states go to zero and the text state is emptied.
                error.value = null
                result.value = true
                requester.value = false
                login.floatValue = 0f
                user.longValue = 0L
                errorMessage.longValue = 0L
                password.value = ""
        }

        private fun handleAction5Refactored() {
                val scope = firstCapture as CoroutineScope
                val state = stateCapture as MutableState<Boolean>
                val feedViewModel = thirdCapture as EventViewModel
                val coroutine = valueCapture as String
                val city = fourthCapture as FeedViewModel
                val truth = fifthCapture as StoryManager
                val message = secondCapture as MutableState<String?>
                // The flag is raised before the launch and passed, with the message state, to
                // followUserCoCreator; this handler never lowers it itself.
                state.value = true
                scope.launch {
                        feedViewModel.followUserCoCreator(coroutine, city, truth, state, message)
                }
        }

        private fun handleAction6Refactored() {
                val scope = firstCapture as UserViewModel
                val result = valueCapture as String
                val progressDialog = stateCapture as MutableState<Boolean>
                val location = secondCapture as State<UserRole>
                val resultHandler = thirdCapture as State<String?>
                val sportEvent = fourthCapture as State<String?>
                val authManager = fifthCapture as State<String?>
                // The flag is raised here but never lowered, and it is not passed to
                // saveUserProfile.
                progressDialog.value = true
                val role = location.value
                // Only musicians send first and last names, read from thirdCapture and
                // fourthCapture; for a MUSICIAN the call gets both names and a null
                // organizationName, and for an ORCHESTRA both names are null.
                val userEmail = if (location.value == UserRole.MUSICIAN) resultHandler.value else null
                val primaryGenre = if (location.value == UserRole.MUSICIAN) sportEvent.value else null
                // Orchestras and organizers share the organization name field; musicians never send it.
                val instagramHandle = if (location.value == UserRole.ORCHESTRA || location.value == UserRole.ORGANIZER) authManager.value else null
                // Launching in the view model's own viewModelScope ties the save to the view
                // model's lifetime rather than to the calling screen.
                scope.viewModelScope.launch {
                        scope.saveUserProfile(
                                userRole = role,
                                name = result,
                                firstName = userEmail,
                                lastName = primaryGenre,
                                organizationName = instagramHandle
                        )
                }
        }

        private fun handleAction7Refactored() {
                val source = firstCapture as HapticFeedback
                val component = valueCapture as String
                val artist = thirdCapture as String
                val scope = fourthCapture as UserViewModel
                val userState = stateCapture as State<User?>
                val progressDialog = secondCapture as MutableState<Boolean>
                val authManager = fifthCapture as MutableIntState

                // The feedback always fires; when the current user is null, nothing else happens.
                source.performHapticFeedback(HapticFeedbackType.LongPress)
                val user = userState.value
                user?.let {
                        // The flag in secondCapture holds the current favorite state, so the next
                        // state is its negation.
                        val updatedMap = !progressDialog.value
                        val nextIsFavoriting = updatedMap
                        val newFavorites = if (nextIsFavoriting) {
                                val list = user.alertSettings.favoriteArtists
                                // Adding is case-insensitive and never duplicates: with "Adele"
                                // already listed, favoriting "adele" leaves the list unchanged,
                                // and unfavoriting drops every case-insensitive match.
                                if (list.any { it.equals(component, ignoreCase = true) }) list else list + component
                        } else {
                                user.alertSettings.favoriteArtists.filter { !it.equals(component, ignoreCase = true) }
                        }
                        val newFollowedList = if (nextIsFavoriting) {
                                // The artist id is added only when it is non-empty and not already
                                // present, compared exactly; unfavoriting removes every id equal
                                // to it.
                                if (artist.isNotEmpty() && !user.followedArtistIDs.contains(artist)) user.followedArtistIDs + artist
                                else user.followedArtistIDs
                        } else {
                                user.followedArtistIDs.filter { it != artist }
                        }
                        val source = user.copy(
                                alertSettings = user.alertSettings.copy(favoriteArtists = newFavorites),
                                followedArtistIDs = newFollowedList
                        )
                        // The update is launched without waiting, so the counter and flag below
                        // change at once whether or not updateUser succeeds.
                        scope.viewModelScope.launch { scope.updateUser(source) }

                        // The count never drops below zero: unfavoriting at 0 stays 0 and at 3
                        // gives 2, while favoriting at 3 gives 4.
                        val newCount = if (nextIsFavoriting) authManager.intValue + 1 else maxOf(0, authManager.intValue - 1)
                        authManager.intValue = newCount

                        progressDialog.value = updatedMap
                }
        }

        private fun handleAction8Refactored() {
                val scope = valueCapture as CoroutineScope
                val user = firstCapture as State<User?>
                val authManager = stateCapture as MutableState<String>
                val progressDialog = secondCapture as MutableState<Boolean>
                val users = fourthCapture as FirebaseManager
                val event = fifthCapture as ConcertEvent
                val requester = thirdCapture as MutableState<Any?>
                // Both guards return before any state changes: with no user, or with text that
                // trims to empty such as three spaces, no flag is raised and nothing is launched.
                val currentUser = user.value ?: return
                val text = authManager.value.trim()
                if (text.isEmpty()) return
                // Inside the coroutine, the text and flag are reset only after respondToSkillUp
                // returns, and the trimmed text, not the raw input, is what gets sent.
                progressDialog.value = true
                scope.launch {
                        users.respondToSkillUp(currentUser, event, text, false, requester)
                        authManager.value = ""
                        progressDialog.value = false
                }
        }

        /**
         * Each handleActionN method only forwards to its matching handleActionNRefactored, and
         * invoke calls these.
         */
        private fun handleAction0() {
                handleAction0Refactored()
        }

        private fun handleAction1() {
                handleAction1Refactored()
        }

        private fun handleAction2() {
                handleAction2Refactored()
        }

        private fun handleAction3() {
                handleAction3Refactored()
        }

        private fun handleAction4() {
                handleAction4Refactored()
        }

        private fun handleAction5() {
                handleAction5Refactored()
        }

        private fun handleAction6() {
                handleAction6Refactored()
        }

        private fun handleAction7() {
                handleAction7Refactored()
        }

        private fun handleAction8() {
                handleAction8Refactored()
        }
}
