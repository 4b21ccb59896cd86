/*
 * Removes a comment from one event's discussion optimistically. The in-memory list in
 * commentsState is rewritten first, so observers update at once. Then the stored document is
 * deleted in a coroutine on the view model's scope, and the discussions are reloaded on failure.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import viewmodel.DiscussionViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class DiscussionCommentUpdater(
    private val discussionRepository: DiscussionViewModel
) : (String, String) -> Unit {

    override fun invoke(eventId: String, commentId: String) {
        discussionRepository.commentsState.value =
            discussionRepository.commentsState.value.map { discussion ->
                if (discussion.docId != eventId) return@map discussion

                val updatedComments = discussion.comments.toMutableList().apply {
                    removeAll { it.id == commentId }
                }

                // commentCount is clamped at zero, so a count of 0 stays 0. latestCommentDate
                // becomes the newest remaining createdAt, or keeps the old value when no comments
                // remain.
                discussion.copy(
                    comments = updatedComments,
                    commentCount = maxOf(0, discussion.commentCount - 1),
                    latestCommentDate = updatedComments.maxOfOrNull { it.createdAt }
                        ?: discussion.latestCommentDate
                )
            }

        discussionRepository.viewModelScope.launch {
            // Deletes the stored comment (a review when the id has the "r-" prefix); on failure the discussions are reloaded.
            val collection = if (commentId.startsWith("r-")) "reviews" else "comments"
            runCatching { discussionRepository.eventsCollection.document(eventId).collection(collection).document(commentId.removePrefix("r-")).delete().await() }
                .onFailure { discussionRepository.refresh() }
        }
    }
}
