/*
 * Runs one of several deferred UI actions chosen by mode, so a single Function0 type can serve as
 * an onClick for many screens. Callers create it with a mode, then fill callback and value before
 * it is invoked. Each mode casts both fields to the types it expects, and a mismatch throws
 * ClassCastException only at invoke time.
 */
package app.feed2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.firebase.OrganizerProfile
import app.passport.stampList
import app.ui2.ColorFilter
import com.lanroria.promusica.models.Article
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.PassportStamp
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.StoryFontStyle
import com.lanroria.promusica.models.StoryGroup
import com.lanroria.promusica.models.StoryTextColor
import com.lanroria.promusica.models.User
import kotlinx.coroutines.launch
import viewmodel.FeedViewModel
import viewmodel.PostActionCoroutine

public class CallbackAction(private val mode: Int) : Function0<Unit> {
    /**
     * In modes 2, 9 and the default branch this holds the new value rather than a function, while
     * value holds the MutableState that receives it.
     */
    public var callback: Any? = null
    public var value: Any? = null

    public operator override fun invoke() {
        when (mode) {
            0 -> (callback as (ReactionType?) -> Unit).invoke(value as ReactionType?)
            1 -> (callback as (StoryGroup?) -> Unit).invoke(value as StoryGroup?)
            2 -> (value as MutableState<User?>).value = callback as User?
            3 -> (callback as (StoryTextColor?) -> Unit).invoke(value as StoryTextColor?)
            4 -> (callback as (ColorFilter?) -> Unit).invoke(value as ColorFilter?)
            5 -> (callback as (StoryFontStyle?) -> Unit).invoke(value as StoryFontStyle?)
            6 -> {
                // Removes every entry equal to value, duplicates included, and assigns a new list
                // so readers of the state are notified. A null value drops the null entries.
                val state = callback as MutableState<List<String?>>
                val item = value as String?
                state.value = state.value.filter { it != item }
            }
            7 -> {
                val viewModel = callback as FeedViewModel
                val id = (value as FeedPost).id
                val onResult = ResultCallback(25)
                // Runs in viewModelScope, so the post action is cancelled when the ViewModel is
                // cleared. Only the post id is passed on.
                viewModel.viewModelScope.launch(block = PostActionCoroutine(viewModel, id, onResult, null))
            }
            8 -> {
                val onAuthorClick = callback as (Any?, Any?) -> Unit
                val post = value as FeedPost
                onAuthorClick.invoke(post.authorID, post.authorName)
            }
            9 -> (value as MutableState<ConcertDiscussion?>).value = callback as ConcertDiscussion?
            10 -> {
                val onOrganizerClick = callback as (Any?, Any?) -> Unit
                val organizer = value as OrganizerProfile
                onOrganizerClick.invoke(organizer.authId, organizer.displayName)
            }
            11 -> (callback as (ConcertEvent?) -> Unit).invoke(value as ConcertEvent?)
            12 -> (callback as (Article?) -> Unit).invoke(value as Article?)
            else -> {
                // Any mode outside 0 to 12 lands here and stores the stamp into the state.
                val state = value as MutableState<PassportStamp?>
                val stamp = callback as PassportStamp?
                val stamps = stampList
                state.value = stamp
            }
        }
    }
}
