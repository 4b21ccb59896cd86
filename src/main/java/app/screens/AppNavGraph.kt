package app.screens

import androidx.navigation.NavHostController
import viewmodel.EventViewModel
import viewmodel.FeedViewModel
import viewmodel.NotificationViewModel
import viewmodel.StoryManager
import viewmodel.UserViewModel

/**
 * The navigation graph (RouteBuilderLambda, [kind] 0: every route with its content) under the name
 * and argument order the decompiled shell (ArticleDetailScreen) builds it with.
 */
fun AppNavGraph(
    kind: Int,
    viewModel: EventViewModel?,
    user: UserViewModel?,
    feedViewModel: FeedViewModel?,
    navController: NavHostController?,
    storyManager: StoryManager?,
    notificationViewModel: NotificationViewModel?,
): RouteBuilderLambda = RouteBuilderLambda(kind).also {
    // The fields are filled in a different order from the parameters: user goes first and the
    // EventViewModel fifth. Keep this mapping in step with RouteBuilderLambda.
    it.first = user
    it.second = feedViewModel
    it.third = navController
    it.fourth = storyManager
    it.fifth = viewModel
    it.sixth = notificationViewModel
}
