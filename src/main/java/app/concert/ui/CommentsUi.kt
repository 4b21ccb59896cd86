package app.concert.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.editorial.AppColors
import app.feed2.CommentItem
import com.lanroria.promusica.models.DiscussionComment
import r0.compose
import viewmodel.CommentsViewModel
import viewmodel.UserViewModel
import androidx.compose.ui.unit.dp

/** A comments list, known from its restart (app/ui2/CoCreatorDialogContent kind 3) alone. */
object CommentsUi {
    /**
     * Decompiled form (comments, viewModel, userViewModel, eventId, onDismiss, onSelect, onDelete,
     * composer, changed): the [comments] (the discussion's) one under another, or a note when there
     * are none. The view models, the id and the callbacks are only handed on by that caller.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun commentsList(
        comments: List<*>, viewModel: CommentsViewModel, userViewModel: UserViewModel, eventId: String, onDismiss: Function0<*>?,
        onSelect: Function1<*, *>, onDelete: Function0<*>, composer: Composer, changed: Int,
    ) = composer.compose {
        // Items sit 8 dp apart. With no comments the column holds only the note, since forEach
        // then adds nothing.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (comments.isEmpty()) Text("Zatím žádné komentáře", color = AppColors.textSecondary)
            // Every element must be a DiscussionComment. Any other element makes the cast throw
            // ClassCastException during composition.
            comments.forEach { CommentItem(it as DiscussionComment, Modifier) }
        }
    }
}
