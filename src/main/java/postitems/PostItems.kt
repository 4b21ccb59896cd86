package postitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed2.FeedComposables
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ReactionType

/**
 * One post of the feed list, under the name the feed item calls it: [FeedComposables.FeedPostCard]
 * with the item's actions. Edit and delete come only for one's own post, the who-reacted sheet
 * only when someone reacted, the author's profile only for a post that a person wrote.
 */
@Composable
fun PostFooterItem(
    post: FeedPost,
    @Suppress("UNUSED_PARAMETER") userId: String,
    onReact: (ReactionType) -> Unit,
    onComments: () -> Unit,
    onShare: () -> Unit,
    onEdit: (() -> Unit)?,
    onDelete: (() -> Unit)?,
    onReport: () -> Unit,
    onShowReactions: (() -> Unit)?,
    onOpenEvent: (String) -> Unit,
    onOpenAuthor: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") modifier: Modifier?,
) = FeedComposables.FeedPostCard(
    post, onEdit != null, false, onReact, onComments, onShare, onEdit ?: {}, { post.sharedEventID?.let(onOpenEvent) },
    onShowReactions ?: {}, onDelete ?: {}, onReport, onOpenAuthor
)
