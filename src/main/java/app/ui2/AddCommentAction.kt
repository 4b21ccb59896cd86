/*
 * Adds a comment to a discussion in two steps. The trimmed text and the current user's id, name
 * and image go into a DiscussionComment, which is first put at the top of the matching discussion
 * in the view model's commentsState. Then the same values are passed to eventsCollection in a
 * coroutine on the view model's scope, and invoke returns before that call completes.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.lanroria.promusica.models.DiscussionComment
import com.lanroria.promusica.models.User
import kotlinx.coroutines.launch
import viewmodel.DiscussionViewModel
import java.util.Date

internal class AddCommentAction(
    private val viewModel: DiscussionViewModel,
    private val userId: String?,
    private val userState: MutableState<User?>,
) {
    suspend operator fun invoke(discussionId: String, text: String): Boolean {
        // A missing user id or profile gives empty strings, not null, in both the local comment
        // and the stored values.
        val uid = userId ?: ""
        val displayName = userState.value?.displayName ?: ""
        val profileImageUrl = userState.value?.profileImageURL ?: ""
        val authUid = FirebaseAuth.getInstance().currentUser?.uid
        val trimmed = text.trim()
        // Text that is only whitespace ends here with true and leaves the state unchanged.
        if (trimmed.isEmpty()) return true

        // The same id and time are used for the local comment and the stored one, so both refer to
        // one comment.
        val commentId = com.google.protobuf.d0_2.g()
        val now = Date()
        val newComment = DiscussionComment(
            docId = commentId,
            userId = uid,
            displayName = displayName,
            profileImageURL = profileImageUrl,
            text = trimmed,
            date = now
        )

        // The comment is shown locally before it is stored
        val current = viewModel.commentsState.value
        // Only the discussion whose docId matches gets the comment. Every other element is kept as
        // the same object.
        val next = current.map { discussion ->
            if (discussion.docId != discussionId) {
                discussion
            } else {
                // Index 0 puts the newest comment first. The copy leaves the old discussion's list
                // unchanged.
                val updatedComments = discussion.comments.toMutableList().apply { add(0, newComment) }
                discussion.copy(
                    commentCount = discussion.commentCount + 1,
                    lastActivity = now,
                    comments = updatedComments
                )
            }
        }
        viewModel.commentsState.value = next

        viewModel.viewModelScope.launch {
            viewModel.eventsCollection(
                discussionId = discussionId,
                docId = commentId,
                userId = uid,
                displayName = displayName,
                profileImageURL = profileImageUrl,
                text = trimmed,
                timestamp = now,
                vid = authUid
            )
        }
        return true
    }
}
