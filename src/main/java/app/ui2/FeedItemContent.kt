/*
 * Supplies the per-row content for a lazy list in its raw (LazyItemScope, index, Composer,
 * changed) function form, choosing one of three row kinds by branch. Constructor arguments land in
 * the generic primary, secondary, tertiary and state slots, and Item casts them back according to
 * branch, so callers must pass the types that branch expects or a ClassCastException is thrown.
 * Branch 0 shows a feed post, branch 1 shows a post card and reports it as shown, and any other
 * branch shows a discussion card.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.concert.ui.CommentSectionKt.FeedPostCard
import app.feed2.ConcertCard
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r0.compose
import viewmodel.DiscussionViewModel
import viewmodel.FeedViewModel
import viewmodel.UserViewModel
import viewmodel.toggleCommentLike

class FeedItemContent private constructor(
       private val branch: Int,
       private val items: List<Any>,
       private val onClick: (Any) -> Unit,
       private val primary: Any,
       private val secondary: Any,
       private val tertiary: Any,
       private val state: State<*>
   ) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Fixes branch 0 and stores scope and firestore in the primary and secondary slots,
     * selectedPost in tertiary and highlightedPost in state.
     */
    constructor(
        items: List<Any>,
        scope: CoroutineScope,
        firestore: FirebaseFirestore,
        onClick: (Any) -> Unit,
        selectedPost: MutableState<FeedPost?>,
        highlightedPost: MutableState<FeedPost?>
    ) : this(0, items, onClick, scope, firestore, selectedPost, highlightedPost)

    /**
     * Takes the branch explicitly. For branch 1, primary must be a FeedViewModel, viewModel a
     * UserViewModel, tertiary a caption String and state a list of posts. Other non-zero branches
     * expect an id token String, a DiscussionViewModel, a MutableState<User?> and a
     * MutableState<ConcertDiscussion?>.
     */
    constructor(
        items: List<Any>,
        primary: Any,
        viewModel: ViewModel,
        tertiary: Any,
        onClick: (Any) -> Unit,
        state: MutableState<*>,
        branch: Int
    ) : this(branch, items, onClick, primary, viewModel, tertiary, state)

    /** The lazy list's item content in its compiled form: runs the row below with the list's composer. */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.compose { Item(index) }

    @Composable
    private fun Item(index: Int) {
        when(branch) {
            0 -> {
                val post = items[index] as FeedPost
                val scopeValue2 = primary as CoroutineScope
                val firestoreValue3 = secondary as FirebaseFirestore
                // The open callback is rebuilt whenever scope, firestore, post or onClick changes;
                // the select and highlight callbacks below are keyed on post alone.
                val onOpenValue = remember(scopeValue2, firestoreValue3, post, onClick) {
                    { onClick(post) }
                }
                val selectedState = tertiary as MutableState<FeedPost?>
                val onSelectValue = remember(post) {
                    { selectedState.value = post }
                }
                val highlightedState = state as MutableState<FeedPost?>
                val onHighlightValue = remember(post) {
                    { highlightedState.value = post }
                }
                showFeedPost(post, onOpenValue, onSelectValue, onHighlightValue)
            }
            1 -> {
                val post = items[index] as FeedPost
                val vm = primary  as FeedViewModel
                FeedPostCard(

                    post,
                    feedViewModel = vm,
                    userViewModel = secondary  as UserViewModel,
                    caption = tertiary  as String,
                    onClick
                )
                // Keyed on post.id, so onPostShown runs once when the row enters composition or
                // shows a different post, not on every recomposition. It receives the list held in
                // state at that moment.
                LaunchedEffect(post.id) {
                    vm.onPostShown(post, state.value as List<FeedPost>)
                }
            }
            else -> {
                // Handle discussion items
                val discussion = items[index] as ConcertDiscussion
                val idToken = primary as String
                val viewModelValue = secondary as DiscussionViewModel
                val userState = tertiary as MutableState<User?>
                val selectedState = state as MutableState<ConcertDiscussion?>

                // When userState holds null, the text arguments fall back to empty strings and
                // isPast to false. The delete and like callbacks launch in viewModelScope, so they
                // keep running after this row leaves composition. The reaction lambda keeps only
                // entries whose stored string ReactionType.fromString parses, so an unrecognised
                // value drops that user from the map.
                ConcertCard(
                    concert = discussion,
                    title = idToken,
                    subtitle = userState.value?.displayName ?: "",
                    date = userState.value?.profileImageURL ?: "",
                    isPast = userState.value?.isAdmin ?: false,
                    { discussionId, text -> viewModelValue.addComment(discussionId, text, idToken, userState.value?.displayName ?: "", userState.value?.profileImageURL ?: "", null) },
                    { discussionId, commentId -> viewModelValue.viewModelScope.launch { viewModelValue.deleteComment(discussionId, commentId) } },
                    { discussionId -> viewModelValue.loadComments(discussionId) },
                    { onClick(it) },
                    { selectedState.value = discussion },
                    { discussionId, commentId -> viewModelValue.viewModelScope.launch { viewModelValue.toggleCommentLike(commentId, discussionId, false, idToken) } },
                    { _ -> discussion.reactions.mapNotNull { (userId, value) -> ReactionType.fromString(value)?.let { userId to it } }.toMap() },
                    { type -> viewModelValue.launchReaction(discussion.docId, discussion.reactionBy(idToken), type, idToken) },
                )
            }
        }
    }
}
