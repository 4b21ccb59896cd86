package postitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.feed2.FeedComposables
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ReactionType
import kotlinx.coroutines.launch
import viewmodel.FeedViewModel

/**
 * A post's actions bound to it, as the feed item names them (written from that caller): kind 7
 * deletes [post] through the view model [target]; kind 8 opens its author's profile through
 * [target] (author id and name).
 */
class PostBoundAction(private val kind: Int, private val target: Any, private val post: FeedPost) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> (target as FeedViewModel).let { viewModel -> viewModel.viewModelScope.launch { viewModel.deletePost(post.id) } }
            else -> (target as (String, String?) -> Unit)(post.authorID, post.authorName)
        }
    }
}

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
