/*
 * Builds a two-route navigation graph and drives it with NavigateRouteLambda instances. Opening
 * search twice must leave a single search entry above events, and another instance must return to
 * events.
 */
package app.screens

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeNavigationTest {
    @Test
    fun searchFromHomeKeepsOneCopyOnTopOfEventsAndBackReturnsToEvents() {
        val nav = NavHostController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = "events") {
            composable("events") {}
            composable("search") {}
        }
        val openSearch = NavigateRouteLambda(9).also { it.navigator = nav }
        openSearch.invoke()
        // The second call must not push a duplicate, so the back stack still holds events then
        // search.
        openSearch.invoke()
        assertEquals(listOf("events", "search"), nav.currentBackStack.value.mapNotNull { it.destination.route })

        // This instance leaves search and ends on events.
        NavigateRouteLambda(4).also { it.navigator = nav }.invoke()
        assertEquals("events", nav.currentDestination?.route)
    }
}
