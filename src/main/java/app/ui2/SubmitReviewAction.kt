/*
 * Runs one review submission as a suspend block. It flags isSubmitting and saves the current
 * user's rating and text through FirebaseManager. It then recalculates the concert's rating and
 * reloads the review list into reviewsState. Finally it asks both view models to refresh the event
 * and hides the form.
 */
package app.ui2

import android.util.Log
import androidx.lifecycle.o0_2
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import app.firebase.FirebaseManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import viewmodel.EventViewModel
import viewmodel.UserEventCoroutine
import viewmodel.UserViewModel

class SubmitReviewAction(
    val isSubmitting: MutableState<Boolean>,
    val currentUser: MutableState<User?>,
    val savedRepository: FirebaseManager,
    val savedEvent: ConcertEvent,
    val savedViewModel: UserViewModel,
    val userViewModel: EventViewModel,
    val ratingState: MutableIntState,
    val reviewTextState: MutableState<String>,
    val reviewsState: MutableState<List<*>>,
    val showReviewForm: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // isSubmitting is reset at the end on both the success path and the exception path,
        // because the reset sits after the try/catch.
        isSubmitting.value = true
        try {
            val user = currentUser.value
            // With no signed-in user nothing is saved, but the form is still closed.
            if (user != null) {
                val concertId = savedEvent.id
                val userId = user.id
                val userDisplayName = user.displayName
                val profileImageUrl = user.profileImageURL ?: ""
                val rating = ratingState.intValue
                // Empty text is sent as null; text made only of spaces is kept as it is.
                val review = reviewTextState.value.takeIf { it.length != 0 }
                savedRepository.saveReview(concertId, userId, userDisplayName, profileImageUrl, rating, review)
                savedRepository.recalculateRating(savedEvent.id)
                // Reviews are read only after the save and the recalculation have returned.
                reviewsState.value = savedRepository.fetchReviews(savedEvent.id)
                val eventId = savedEvent.id
                CoroutineLauncher.launch(o0_2.h(savedViewModel), null, UserEventCoroutine(savedViewModel, eventId, 1) as Function2<Any?, Any?, Any?>, 3)
                userViewModel.refreshEvent(savedEvent.id)
            }
            showReviewForm.value = false
        } catch (e: Exception) {
            Log.e("EventDetail", "Odesl\u00e1n\u00ed recenze selhalo", e)
        }
        isSubmitting.value = false
    }

}
