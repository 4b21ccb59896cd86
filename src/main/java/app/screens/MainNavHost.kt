/*
 * Hosts the app's navigation by handing NavHost a graph builder that takes the navigation
 * controller and five view models, plus the caller's modifier. The builder object is remembered,
 * so recompositions reuse it until one of its inputs changes.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import viewmodel.EventViewModel
import viewmodel.FeedViewModel
import viewmodel.NotificationViewModel
import viewmodel.StoryManager
import viewmodel.UserViewModel

/**
 * The app's navigation host: the graph is RouteBuilderLambda kind 0 (every route with its
 * content), starting at the first tab, "events".
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainNavHost(
    navController: NavHostController,
    user: UserViewModel,
    viewModel: EventViewModel,
    storyManager: StoryManager,
    feedViewModel: FeedViewModel,
    notificationViewModel: NotificationViewModel,
    modifier: Modifier = Modifier
) {
    // The keys cover every input of the builder, so a new graph object is made only when the
    // controller or a view model is replaced, not on each recomposition.
    val graph = remember(navController, user, viewModel, storyManager, feedViewModel, notificationViewModel) {
        AppNavGraph(0, viewModel, user, feedViewModel, navController, storyManager, notificationViewModel)
    }
    // The cast checks only that the object is a one-argument function, because the receiver type
    // is erased at runtime; the suppression is for that unchecked part.
    NavHost(
        navController = navController,
        startDestination = "events",
        modifier = modifier,
        builder = graph as NavGraphBuilder.() -> Unit
    )
}
