package app.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventReview
import com.lanroria.promusica.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import viewmodel.EventViewModel
import viewmodel.saveEventReview

/** The detail's scroll-to-top when another event opens (ConcertDetailLambda keys it on the event id). */
class ScrollResetEffect(private val scrollState: ScrollState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // scrollTo suspends until the jump ends. If the effect's key changes first, it is
        // cancelled with its scope and the next event starts its own scroll.
        scrollState.scrollTo(0)
    }
}

/** The detail's tab choice (kind 1): the tapped index goes into [intState]. */
class IntStateLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    @JvmField var intState: MutableIntState? = null

    override fun invoke(value: Any?) {
        // Throws if intState was never assigned or the value is not an Int. The caller must fill
        // intState before the first tap.
        intState!!.intValue = value as Int
    }
}

/** Kind 7, the upload dialog's caption: the text goes into [textState], the flag into [flagState]. */
class TextFlagLambda(@JvmField val kind: Int) : (Any?, Any?) -> Unit {
    @JvmField var textState: MutableState<*>? = null
    @JvmField var flagState: MutableState<*>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?, flag: Any?) {
        (textState as MutableState<Any?>).value = text
        (flagState as MutableState<Any?>).value = flag
    }
}

/**
 * The detail's reviews: kind 0 saves the tapped star rating as the signed-in user's review
 * (saveEventReview, keeping its text); kind 1 saves the written text with the chosen rating for the
 * user it is given, then reloads the reviews.
 */
class ReviewRatingLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    @JvmField var intState: MutableIntState? = null
    @JvmField var primaryState: MutableState<*>? = null
    @JvmField var secondaryState: MutableState<*>? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var firebaseManager: FirebaseManager? = null
    @JvmField var event: ConcertEvent? = null
    @JvmField var eventViewModel: EventViewModel? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // All three are required before either branch runs, so a missing one throws even when kind
        // 0 would return early for want of a user.
        val event = event!!
        val firebaseManager = firebaseManager!!
        val viewModel = eventViewModel!!
        if (kind == 0) {
            val rating = value as Int
            intState!!.intValue = rating
            val userState = primaryState as MutableState<User?>
            // With nobody signed in, the tapped rating still shows through intState but nothing is
            // saved.
            val uid = userState.value?.id ?: return
            scope!!.launch { viewModel.saveEventReview(firebaseManager, event, uid, rating, viewModel, secondaryState as MutableState<List<EventReview>>, userState) }
        } else {
            // Anything other than a User, null included, does nothing.
            val user = value as? User ?: return
            val text = secondaryState!!.value as String?
            val rating = intState!!.intValue
            scope!!.launch {
                // The steps run in order: save, recalculate the rating, then fetch the reviews so
                // the list includes the new one. A failure at any step skips the rest and is only
                // logged.
                try {
                    // A user without a profile image is stored with an empty string, and the
                    // review text may be null.
                    firebaseManager.saveReview(event.id, user.id, user.displayName, user.profileImageURL ?: "", rating, text)
                    firebaseManager.recalculateRating(event.id)
                    (primaryState as MutableState<Any?>).value = firebaseManager.fetchReviews(event.id)
                    viewModel.searchPastEvents(event.id)
                } catch (e: Exception) {
                    android.util.Log.e("EventDetail", "Uložení recenze selhalo", e)
                }
            }
        }
    }
}
