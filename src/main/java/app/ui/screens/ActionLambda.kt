/*
 * Holds up to five captured values and, when invoked, runs one of ten UI handlers chosen by the
 * branch number given at construction. Which handler runs fixes what each captured slot must hold:
 * a Compose state, a view model, a coroutine scope, a callback or a model object. The caller must
 * fill the slots before invocation, because invoke casts them back to the types its branch
 * expects. Several branches only update state and launch coroutines; others call view models
 * directly.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.feed2.CommentRemover
import app.feed2.MediaItem
import app.feed2.PhotoItem
import app.feed2.VideoItem
import app.firebase.FirebaseManager
import app.ui2.ConcertsScreen
import app.ui2.StoryLoadAction
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventComment
import com.lanroria.promusica.models.EventReview
import com.lanroria.promusica.models.FeedComment
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.PassportStamp
import com.lanroria.promusica.models.StoryFontStyle
import com.lanroria.promusica.models.StoryTextColor
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.DiscussionViewModel
import viewmodel.EventViewModel
import viewmodel.FeedViewModel
import viewmodel.StoryManager
import viewmodel.UserViewModel

// Shared no-argument action; [branch] selects which handler runs on the captured values.
class ActionLambda(@JvmField val branch: Int) : Function0<Any?> {
    /**
     * The meaning and type of each slot depend on the branch; a value of the wrong type makes the
     * cast in invoke throw ClassCastException.
     */
    @JvmField var captured1: Any? = null
    @JvmField var captured2: Any? = null
    @JvmField var captured3: Any? = null
    @JvmField var captured4: Any? = null
    @JvmField var captured5: Any? = null

    /**
     * Runs only the handler for branch; 0 through 8 are matched exactly, and every other number
     * falls to the final case.
     */
    override fun invoke(): Any? {
        when (branch) {
            // Sets the flag to true first, then launches the click handler on the captured scope
            // with the string and both nullable string states.
            0 -> {
                (captured1 as MutableState<Boolean>).value = true
                (captured3 as CoroutineScope).launch(block = ClickHandler(captured5 as String?, captured2 as MutableState<String?>, captured4 as MutableState<String?>, captured1 as MutableState<Boolean>, null, 0))
            }
            1 -> {
                // Closes the dialog even when no item is selected; the callbacks run and the list
                // changes only for a non-null item.
                val item = captured3 as MediaItem?
                (captured1 as MutableState<Boolean>).value = false
                if (item != null) {
                    when (item) {
                        is PhotoItem -> {
                            // The photo and video callbacks are optional; a missing one skips the
                            // notification but still removes the item.
                            val p = captured4 as Function1<String, Unit>?
                            if (p != null) p.invoke(item.photoId)
                        }
                        is VideoItem -> {
                            val v = captured5 as Function1<String, Unit>?
                            if (v != null) v.invoke(item.videoId)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val items = captured2 as MutableState<List<MediaItem>>
                    // Uses identity, not equality, so only this exact instance is removed and an
                    // equal copy elsewhere in the list stays.
                    items.value = items.value.filter { it !== item }
                }
            }
            2 -> {
                val userViewModel = captured3 as UserViewModel
                (captured1 as MutableState<Boolean>).value = false
                val user = (captured2 as State<User?>).value
                // With no current user, the dialog still closes but no update starts and the flag
                // in slot four stays unchanged.
                if (user != null) {
                    (captured4 as MutableState<Boolean>).value = true
                    // Clears any earlier error before the update so only the new result is shown.
                    userViewModel.errorMessage.value = null
                    val roleState = captured5 as State<UserRole?>
                    val role = roleState.value
                    // The roles come from the selection (none when nothing is selected).
                    val updated = user.copy(roles = listOfNotNull(role))
                    // Runs in the view model's own scope, so the update continues after this
                    // composable leaves the screen.
                    userViewModel.viewModelScope.launch { userViewModel.updateUser(updated) }
                }
            }
            // Resets the story editor to its defaults, with empty text, classic font and white
            // color, then sets the flag in slot five.
            3 -> {
                (captured1 as MutableState<Any?>).value = null
                (captured2 as MutableState<String>).value = ""
                (captured4 as MutableState<StoryFontStyle>).value = StoryFontStyle.CLASSIC
                (captured3 as MutableState<StoryTextColor>).value = StoryTextColor.WHITE
                (captured5 as MutableState<Boolean>).value = true
            }
            4 -> {
                val currentUser = (captured1 as State<User?>).value
                val rr = captured3 as ConcertEvent
                val id = currentUser?.id
                if (id != null) {
                    // A review already in the loaded list wins; the event's rating is asked only
                    // when no review by this user is found.
                    val existing = (captured2 as State<List<EventReview>>).value.find { it.userID == id }
                    if (existing != null) {
                        (captured4 as MutableState<String>).value = existing.comment.orEmpty()
                    } else {
                        val rev = rr.rating.getReview(id)
                        if (rev != null) { (captured4 as MutableState<String>).value = rev.comment.orEmpty() }
                    }
                }
                (captured5 as MutableState<Boolean>).value = true
            }
            5 -> {
                (captured3 as FeedViewModel).refreshPosts()
                // Posts and discussion refresh every time; the story is loaded only when an id was
                // captured.
                val storyId = captured5 as String?
                if (storyId != null) {
                    (captured2 as CoroutineScope).launch(block = StoryLoadAction(captured4 as StoryManager, storyId, null, 0))
                }
                (captured1 as DiscussionViewModel).refresh()
            }
            6 -> {
                val eventViewModel = captured3 as EventViewModel
                // Clears the screen's filter states and then the view model's date range, so both
                // the screen and the view model lose the old range.
                ConcertsScreen.resetFilters((captured1 as MutableState<Int>), (captured2 as MutableState<Long?>), (captured4 as MutableState<Long?>), (captured5 as MutableState<String>))
                eventViewModel.setDateRange(null, null)
            }
            // Launches the click handler with the manager, event, comment and message state.
            7 -> {
                (captured3 as CoroutineScope).launch(block = ClickHandler(captured2 as FirebaseManager, captured4 as ConcertEvent, captured5 as EventComment, captured1 as MutableState<String?>, null, 29))
            }
            8 -> {
                (captured3 as CoroutineScope).launch { CommentRemover(captured2 as FeedViewModel, captured4 as FeedComment, captured5 as FeedPost, captured1 as MutableState<List<FeedComment>>, null, 1).invoke() }
            }
            else -> {
                val onEventSelected = captured3 as Function1<ConcertEvent, Unit>
                val events = (captured1 as State<List<ConcertEvent>>).value
                val otherEvents = (captured2 as State<List<ConcertEvent>>).value
                val stamp = captured5 as PassportStamp
                // Slot two's list comes first, so when both lists hold the same id, the event from
                // slot two wins. For example, id 7 in both gives the slot-two copy.
                val combined = otherEvents + events
                var match: ConcertEvent? = null
                for (event in combined) if (event.id == stamp.id) {
                    match = event
                    break
                }
                (captured4 as MutableState<ConcertEvent?>).value = null
                if (match != null) {
                    onEventSelected.invoke(match)
                }
            }
        }
        // Every branch returns Unit, as the no-argument function type requires.
        return Unit
    }
}
