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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.editorial.AppColors
import app.editorial.AppDimens
import com.lanroria.promusica.models.FeedComment
import com.lanroria.promusica.models.FeedPost
import r0.compose
import viewmodel.FeedViewModel

/** Shared values of the feed's comment and post pieces that the decompiled lambdas read by this name. */
object FeedComponents {
    /** Colour of titles and entered text; the comment field's hint uses it faded. */
    @JvmStatic val TitleColor: Color get() = AppColors.textPrimary

    /** Decompiled form (changed, composer): the note of a feed without posts. */
    @JvmStatic
    fun content(changed: Int, composer: Composer) = composer.compose {
        Text("Zatím žádné příspěvky.", Modifier.fillMaxWidth().padding(AppDimens.sectionSpacing), color = AppColors.textSecondary, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
    }

    /**
     * A comment of a post (FeedCommentItem's row; CommentLambda kind 0 restarts it): author, time,
     * the text with its mentions, and the like of [userId] ([onLike]); its author, or an admin
     * ([isAdmin]), reaches [onDelete] by a long press.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun CommentItem(comment: FeedComment, userId: String?, isAdmin: Boolean, onLike: () -> Unit, onDelete: () -> Unit) {
        // Without a user id every comment shows as unliked.
        val liked = userId != null && comment.isLikedBy(userId)
        // Delete is open to the comment's author or any admin, and only when signed in.
        val canDelete = userId != null && (comment.authorID == userId || isAdmin)
        // combinedClickable requires an onClick, so an empty one is given. With onLongClick null,
        // a long press does nothing for a viewer who may not delete.
        Column(Modifier.fillMaxWidth().combinedClickable(onClick = {}, onLongClick = if (canDelete) onDelete else null).padding(vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(comment.authorName, fontWeight = FontWeight.Bold, fontSize = 13.sp, color = AppColors.textPrimary)
                Spacer(Modifier.width(6.dp))
                Text(comment.relativeTimeString, fontSize = 11.sp, color = AppColors.textMuted)
            }
            Text(FeedComposables.mentionText(comment.text), fontSize = 14.sp, color = AppColors.textPrimary)
            // The like row is disabled when signed out, so [onLike] never runs without a user id.
            Row(
                Modifier.padding(top = 4.dp).clickable(enabled = userId != null, onClick = onLike),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    if (liked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    contentDescription = if (liked) "Už se mi nelíbí" else "Líbí se mi",
                    tint = if (liked) AppColors.accent else AppColors.textMuted,
                    modifier = Modifier.size(14.dp)
                )
                // With no likes only the heart shows, never a "0".
                if (comment.likeCount > 0) Text("${comment.likeCount}", fontSize = 11.sp, color = AppColors.textMuted)
            }
        }
    }

    /** Decompiled form (FeedPostAction) of app.discussion.PostCommentsSection. */
    @JvmStatic
    fun PostCommentsSection(
        post: FeedPost, viewModel: FeedViewModel, currentUid: String, userDisplayName: String, userAvatarURL: String?,
        userIsVerified: Boolean, userIsAdmin: Boolean, onCommentAdded: () -> Unit, title: String, composer: Composer, changed: Int
    ) = composer.compose {
        app.discussion.PostCommentsSection(post, viewModel, currentUid, userDisplayName, userAvatarURL, userIsVerified, userIsAdmin, onCommentAdded, title)
    }

    /** Decompiled form (StatefulComposableLambda kind 0): the discussion's comment field, CommentInputBar. */
    @JvmStatic
    fun CommentComposer(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, label: String, placeholder: String, isSending: Boolean, onSend: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { CommentInputBar(value, onValueChange, label, placeholder, isSending, onSend) }

    /**
     * Decompiled form (ActionDialogLambda): a post's confirmation dialog: [title], [subtitle] and
     * [message] (with [count] when above 0), the [label] button ([enabled]) to [onConfirm], "Zrušit"
     * to [onCancel]; outside taps and back reach [onDismiss] only when [dismissable]. [flags] is
     * handed on by the lambda with no reading in the tree; it is not used. Written from that
     * restart lambda alone.
     */
    @JvmStatic
    fun PostCard(
        title: String, subtitle: String?, message: String?, count: Int, label: String, @Suppress("UNUSED_PARAMETER") flags: Int,
        enabled: Boolean, dismissable: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit,
        composer: Composer, changed: Int
    ) = composer.compose {
        AlertDialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(dismissOnBackPress = dismissable, dismissOnClickOutside = dismissable),
            title = { Text(title) },
            text = { Text(listOfNotNull(subtitle, message, if (count > 0) "$count" else null).joinToString("\n")) },
            confirmButton = { TextButton(onClick = onConfirm, enabled = enabled) { Text(label) } },
            dismissButton = { TextButton(onClick = onCancel) { Text("Zrušit") } },
        )
    }
}
