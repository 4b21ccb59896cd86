package app.ui2

import androidx.compose.runtime.Composable
import app.feed2.FeedComposables
import app.feed2.LocalFeedUserId
import com.lanroria.promusica.models.FeedPost

/**
 * One post of a feed list in the feed's post card: reacting, the comments and the shared event open
 * the post ([onOpen]), sharing selects it ([onSelect]) and the menu's edit highlights it
 * ([onHighlight]); the list's screen acts on the selected and highlighted post.
 */
@Composable
fun showFeedPost(post: FeedPost, onOpen: () -> Unit, onSelect: () -> Unit, onHighlight: () -> Unit) {
    val userId = LocalFeedUserId.current
    // The author flag is true only when a user id is present and equals the post's author. onOpen
    // fills three of the callbacks.
    FeedComposables.FeedPostCard(post, userId != null && post.authorID == userId, false, { onOpen() }, onOpen, onSelect, onHighlight, onOpen)
}
