package app.feed2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.lanroria.promusica.models.FeedComment
import com.lanroria.promusica.models.FeedPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r0.compose
import viewmodel.FeedViewModel

/**
 * The item content of a post's comment list (FeedListLambda): author, time, the text with its
 * mentions and the like of [userId] (through [repository], the list in [commentsState] follows);
 * the author of the comment, and an admin ([isAdmin]), may delete it after a long press
 * (CommentDeleteAction). Written from FeedListLambda's call alone.
 */
class FeedCommentItem(
    private val items: List<*>,
    private val userId: String?,
    private val isAdmin: Boolean,
    private val haptic: HapticFeedback?,
    private val scope: CoroutineScope,
    private val repository: FeedViewModel,
    private val post: FeedPost,
    private val commentsState: MutableState<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /** The lazy list's item content in its compiled form: runs the row below with the list's composer. */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.compose { Item(index) }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Item(index: Int) {
        // Every entry of [items] must be a FeedComment; any other type throws ClassCastException
        // when this row is composed.
        val comment = items[index] as FeedComment
        // Keyed by the comment id. When the list reloads or shifts, an open dialog stays with its
        // comment and does not pass to whatever comment takes this index.
        var confirming by remember(comment.id) { mutableStateOf(false) }
        FeedComponents.CommentItem(comment, userId, isAdmin, {
            // A signed-out viewer's like is ignored here. CommentItem also disables the like row
            // when there is no user id.
            val uid = userId ?: return@CommentItem
            scope.launch {
                // The like state from before the tap is passed along. The list is reloaded only
                // after the toggle call returns, so the shown count follows the stored one.
                repository.toggleCommentLike(comment.id, post.id, uid, comment.isLikedBy(uid))
                (commentsState as MutableState<List<FeedComment>>).value = repository.loadComments(post.id)
            }
        }) { confirming = true }
        // The confirm button clears [confirming] before it invokes the delete action, so the
        // dialog closes whatever the action then does.
        if (confirming) {
            AlertDialog(
                onDismissRequest = { confirming = false },
                confirmButton = {
                    TextButton(onClick = {
                        confirming = false
                        CommentDeleteAction().also {
                            it.haptics = haptic
                            it.scope = scope
                            it.viewModel = repository
                            it.comment = comment
                            it.post = post
                            it.state = commentsState
                        }.invoke()
                    }) { Text("Smazat") }
                },
                dismissButton = { TextButton(onClick = { confirming = false }) { Text("Zrušit") } },
                title = { Text("Smazat komentář?") },
            )
        }
    }
}
