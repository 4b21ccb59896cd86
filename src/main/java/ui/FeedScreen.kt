package ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.editorial.AppColors
import app.feed2.FeedComposables
import app.ui2.CommentsSheet
import com.lanroria.promusica.models.FeedPost
import viewmodel.FeedViewModel
import viewmodel.UserViewModel

/**
 * The community feed as a plain list (route feed_list): the posts with reactions, the post
 * composer prompt that opens [onCreatePost], a post's comments in a sheet, sharing and editing
 * through [onSharePost] and [onEditPost] (by post id), and shared concerts that open through
 * [onOpenEvent] (by event id).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedScreen(
    feedViewModel: FeedViewModel,
    userViewModel: UserViewModel,
    onCreatePost: () -> Unit,
    onOpenEvent: (String) -> Unit,
    onSharePost: (String) -> Unit,
    onEditPost: (String) -> Unit,
    onOpenAuthor: (String, String?) -> Unit = { _, _ -> }
) {
    val user by userViewModel.currentUser.collectAsState()
    // The post whose comments are open; null means no sheet. FeedList receives this state and sets
    // it to open a post's comments.
    val commentsFor = remember { mutableStateOf<FeedPost?>(null) }
    // FeedList hands back whole posts; only their ids go to the share and edit callbacks.
    FeedComposables.FeedList(feedViewModel, userViewModel, onCreatePost, commentsFor, { onSharePost(it.id) }, { onEditPost(it.id) }, onOpenEvent, onOpenAuthor)
    // The sheet is composed only while a post is set. Dismissing clears the state, which removes
    // the sheet.
    commentsFor.value?.let { post ->
        ModalBottomSheet(onDismissRequest = { commentsFor.value = null }, containerColor = AppColors.surface) {
            CommentsSheet(post, user, feedViewModel)
        }
    }
}
