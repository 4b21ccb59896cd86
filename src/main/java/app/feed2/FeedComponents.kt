package app.feed2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.DialogProperties
import app.editorial.AppColors
import app.editorial.AppDimens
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
