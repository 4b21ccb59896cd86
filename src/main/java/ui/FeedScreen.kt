package ui

import androidx.compose.runtime.Composable
import app.feed2.FeedComposables
import viewmodel.FeedViewModel
import viewmodel.UserViewModel

/**
 * The community feed as a plain list (route feed_list): the posts with reactions, the post
 * composer prompt that opens [onCreatePost], and shared concerts that open through [onOpenEvent]
 * (by event id).
 */
@Composable
fun FeedScreen(
    feedViewModel: FeedViewModel,
    userViewModel: UserViewModel,
    onCreatePost: () -> Unit,
    onOpenEvent: (String) -> Unit
) {
    FeedComposables.FeedList(feedViewModel, userViewModel, onCreatePost, {}, {}, {}, onOpenEvent)
}
