package actions

import androidx.compose.runtime.MutableState
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ReactionType
import viewmodel.EventViewModel
import viewmodel.FeedViewModel

/**
 * Menu and action-button taps of ComposableLambdaDispatcher: kind 1 closes the discussion menu
 * ([captured2]) and hands the discussion [captured3] and the dialog state [captured4] to the
 * screen's action [captured1]; kind 4 closes the event menu ([captured1]), deletes the event
 * [captured3] through [captured2] and runs [captured4]; kind 13 toggles the like of the post
 * [captured3] (flag [captured4], liked ids [captured1]) and sends it to the feed model [captured2].
 */
class ClickActions(@JvmField val kind: Int) : () -> Unit {
    @JvmField var captured1: Any? = null
    @JvmField var captured2: Any? = null
    @JvmField var captured3: Any? = null
    @JvmField var captured4: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // The menu flag is cleared before the screen's action runs; the action gets the
            // discussion and dialog state as they are.
            1 -> {
                (captured2 as MutableState<Boolean>).value = false
                (captured1 as (Any?, Any?) -> Any?).invoke(captured3, captured4)
            }
            // The event menu is closed before deleteEvent is called; captured4 runs right after
            // the call returns.
            4 -> {
                (captured1 as MutableState<Boolean>).value = false
                (captured2 as EventViewModel).deleteEvent(captured3 as ConcertEvent)
                (captured4 as () -> Any?).invoke()
            }
            else -> {
                // Kind 13, and any kind other than 1 and 4, lands here; each cast fails unless the
                // captures hold a post, a flag and an id set.
                val post = captured3 as FeedPost
                val liked = captured4 as MutableState<Boolean>
                val likedIds = captured1 as MutableState<Set<String>>
                // The flag flips first and the id set follows its new value, e.g. liked true adds
                // post.id and false removes it, so heart and set always agree.
                liked.value = !liked.value
                likedIds.value = if (liked.value) likedIds.value + post.id else likedIds.value - post.id
                // With no signed-in user the local toggle stays in place and no reaction is sent;
                // nothing reverts it.
                val userId = FirebaseManager.getInstance().currentUserId() ?: return
                (captured2 as FeedViewModel).setReaction(post.id, userId, ReactionType.LIKE)
            }
        }
    }
}
