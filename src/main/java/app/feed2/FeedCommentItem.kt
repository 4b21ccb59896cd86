package app.feed2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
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
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Item(index: Int) {
        val comment = items[index] as FeedComment
        val liked = userId != null && comment.isLikedBy(userId)
        val canDelete = userId != null && (comment.authorID == userId || isAdmin)
        var confirming by remember(comment.id) { mutableStateOf(false) }
        Column(
            Modifier.fillMaxWidth().combinedClickable(onClick = {}, onLongClick = if (canDelete) ({ confirming = true }) else null).padding(vertical = 8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(comment.authorName, fontWeight = FontWeight.Bold, fontSize = 13.sp, color = AppColors.textPrimary)
                Spacer(Modifier.width(6.dp))
                Text(comment.relativeTimeString, fontSize = 11.sp, color = AppColors.textMuted)
            }
            Text(FeedComposables.mentionText(comment.text), fontSize = 14.sp, color = AppColors.textPrimary)
            Row(
                Modifier.padding(top = 4.dp).clickable(enabled = userId != null) {
                    val uid = userId ?: return@clickable
                    scope.launch {
                        repository.toggleCommentLike(comment.id, post.id, uid, liked)
                        (commentsState as MutableState<List<FeedComment>>).value = repository.loadComments(post.id)
                    }
                },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    if (liked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    contentDescription = if (liked) "Už se mi nelíbí" else "Líbí se mi",
                    tint = if (liked) AppColors.accent else AppColors.textMuted,
                    modifier = Modifier.size(14.dp)
                )
                if (comment.likeCount > 0) Text("${comment.likeCount}", fontSize = 11.sp, color = AppColors.textMuted)
            }
        }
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
