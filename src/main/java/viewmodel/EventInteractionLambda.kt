package viewmodel

import android.util.Log
import androidx.compose.runtime.MutableState
import app.firebase.FirebaseManager
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventReview
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.User
import kotlinx.coroutines.tasks.await

// --- Firebase aktuality ---

/**
 * Přepne reakci uživatele na příspěvku.
 * Logika: stejná reakce se odebere, jiná existující se nahradí, jinak se reakce přidá.
 * Při chybě se lokální příspěvek přepíše předanými reakcemi a počtem.
 */
suspend fun FeedViewModel.toggleFeedReaction(
    currentReaction: ReactionType?,
    newReaction: ReactionType,
    docRef: DocumentReference,
    userKey: String,
    feedViewModel: FeedViewModel,
    updatedReactions: LinkedHashMap<String, String>,
    newCount: Int,
    postId: String,
) {
    val localPosts = feedViewModel.postsState

    try {
        // Same reaction clicked twice removes it and decrements the count by one.
        if (currentReaction == newReaction) {
            // Odebrat reakci
            docRef.update(
                mapOf(
                    "reactions.$userKey" to FieldValue.delete(),
                    "reactionCount" to FieldValue.increment(-1L),
                )
            ).await()
        } else if (currentReaction != null) {
            // Switching between two reactions replaces the map entry only, so reactionCount stays
            // unchanged.
            docRef.update("reactions.$userKey", newReaction.value).await()
        } else {
            // A first reaction writes the entry and increments the count in one update, so both
            // change together.
            docRef.update(
                mapOf(
                    "reactions.$userKey" to newReaction.value,
                    "reactionCount" to FieldValue.increment(1L),
                )
            ).await()
        }
    } catch (e: Exception) {
        // On any failure the local post is overwritten with the passed updatedReactions and
        // newCount; the server document is not touched here.
        val current = localPosts.value.toMutableList()
        val idx = current.indexOfFirst { it.id == postId }
        // If the post is no longer in the local list, only the error is logged.
        if (idx != -1) {
            current[idx] = current[idx].copy(reactions = updatedReactions, reactionCount = newCount)
            localPosts.value = current
        }
        Log.e("FeedViewModel", "Chyba při toggle reakce", e)
    }
}

// --- Hodnocení ---

/**
 * Uloží hodnocení akce uživatelem a zachová jeho dosavadní komentář.
 * Po uložení přepočítá rating akce a znovu načte hodnocení.
 */
suspend fun EventViewModel.saveEventReview(
    firebaseManager: FirebaseManager,
    event: ConcertEvent,
    currentUserId: String,
    newRating: Int,
    viewModel: EventViewModel,
    reviewsState: MutableState<List<EventReview>>,
    currentUser: MutableState<User?>,
) {
    try {
        // The user's existing comment is reused so that changing only the stars does not clear it;
        // null if the user has no review yet.
        val existingComment = reviewsState.value.find { r -> r.userID == currentUserId }?.comment
        firebaseManager.saveReview(
            eventId = event.id,
            userId = currentUserId,
            userName = currentUser.value?.displayName ?: "",
            userImageURL = currentUser.value?.profileImageURL ?: "",
            rating = newRating,
            text = existingComment,
        )

        // Přepočítat rating eventu
        firebaseManager.recalculateRating(event.id)

        // Znovu načíst reviews a synchronizovat pastEvents
        val updatedReviews = firebaseManager.fetchReviews(event.id)
        // The list comes from the server after the rating recalculation, not from a local edit.
        reviewsState.value = updatedReviews
        // Runs last, after the review and the event rating are both saved.
        viewModel.searchPastEvents(event.id)
    } catch (e: Exception) {
        Log.e("EventDetail", "Uložení hodnocení selhalo", e)
    }
}

/**
 * The user's photos at an event count as having been there (app/ui2/PhotoPickerHandler kind 0,
 * written from that one caller, a guess from its "photo count update"): with [photoCount] photos
 * of [userId] at [event], the event joins the user's attended events, saved with [firebaseManager]
 * and put into [userState]. The view model and the other state the caller hands over are not read.
 */
class EventInteractionLambda(
    private val firebaseManager: FirebaseManager,
    private val event: ConcertEvent,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") photoCount: Int,
    @Suppress("UNUSED_PARAMETER") eventViewModel: EventViewModel,
    @Suppress("UNUSED_PARAMETER") state: MutableState<Any?>,
    private val userState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val user = userState.value as User? ?: return
        if (user.id != userId || event.id in user.attendedEventIDs) return
        val updated = user.copy(attendedEventIDs = user.attendedEventIDs + event.id)
        try {
            firebaseManager.saveUserProfile(updated)
            userState.value = updated
        } catch (e: Exception) {
            Log.e("EventInteraction", "Saving the attended event failed", e)
        }
    }
}
