/*
 * Adds a new comment to a post through the view model and, only when the add succeeds, clears
 * focus, empties the input field and liked-user set, and swaps in a freshly loaded comment list.
 * isSubmitting is raised before any work and lowered at the end, so the UI can block repeat
 * submits while the add is running.
 */
package app.feed2

import com.google.firebase.auth.FirebaseAuth
import com.lanroria.promusica.models.FeedComment
import com.lanroria.promusica.models.FeedPost
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import viewmodel.FeedViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.CommentSubmitter(post: FeedPost, userId: String?, commentText: String?, replyingTo: String?, replyingToName: Boolean, replyingToCommentId: String?, repository: FeedViewModel, scope: FocusManager, isSubmitting: MutableState<Boolean>, commentText2: MutableState<TextFieldValue>, likedUsers: MutableState<Set<String>>, comments: MutableState<List<FeedComment>>) {
    isSubmitting.value = true
    val newComment = FeedComment(
        postID = post.id,
        authorID = FirebaseAuth.getInstance().currentUser?.uid ?: "",
        authorName = userId ?: "",
        text = commentText ?: ""
    )
    val success = repository.addComment(newComment, post.id)
    if (success) {
        // The FocusManager parameter named scope takes focus away from whichever field currently
        // holds it.
        scope.clearFocus()
        commentText2.value = TextFieldValue()
        likedUsers.value = emptySet()
        // Reload comments
        val updated = repository.loadComments(post.id)
        comments.value = updated
    }
    // Reached whether or not the add succeeded, so a failed add still re-enables submitting.
    isSubmitting.value = false
}
