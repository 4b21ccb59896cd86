package app.feed2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.PassportStamp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launched blocks of several screens, selected by [kind] (the callers' kind numbers):
 * 13 moves the intro pager ([first]) to the page after [second] (the page index) and keeps the index in step;
 * 14 moves the pager ([first]) to the last of the pages [second] (their entries);
 * 18 turns the passport's leaf back ([first] the rotation, [second] the flipping flag);
 * 20 and 21 load an event missing from the loaded lists by its id ([first] an id or a stamp)
 * and hand it to [second] when the server has it.
 */
class EventCoroutine(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> {
                val pager = first as PagerState
                val pageIndex = second as MutableIntState
                // Reading currentPage back, instead of storing index + 1, keeps the two equal when
                // the pager stops at its last page.
                pager.animateScrollToPage(pageIndex.intValue + 1)
                pageIndex.intValue = pager.currentPage
            }
            // Five entries scroll to page 4, and an empty list asks for page -1.
            14 -> (first as PagerState).animateScrollToPage((second as List<*>).size - 1)
            18 -> {
                // The inverse of startScrollOnce: the page has already gone back, the leaf turns
                // from fully over back to flat, and only then does flipping clear.
                val rotation = first as Animatable<Float, AnimationVector1D>
                val flipping = second as MutableState<Boolean>
                // snapTo makes the turn always start at 180, whatever angle the leaf held. The
                // return takes 600 ms.
                rotation.snapTo(180f)
                rotation.animateTo(0f, tween(600))
                flipping.value = false
            }
            20, 21 -> {
                // Kind 20 passes the id itself, and 21 a stamp whose eventID is used.
                val eventId = if (kind == 20) first as String else (first as PassportStamp).eventID
                val onFound = second as (ConcertEvent) -> Unit
                // A failed fetch is treated like an unknown id: onFound is not called and nothing
                // is reported.
                val event = try {
                    // Only the first returned event is used.
                    FirebaseManager.getInstance().fetchEventsByIds(listOf(eventId)).firstOrNull()
                } catch (e: Exception) {
                    null
                }
                if (event != null) onFound(event)
            }
            else -> error("EventCoroutine: kind $kind has no block")
        }
    }
}
