/*
 * Drives `DeepLinkService.open` against a real `NavHostController` whose graph declares only the
 * routes under test, each with an empty composable. Every call first stores the link as pending,
 * as the app would. That way the test sees which links `open` consumes: event, artist, article via
 * `linkedArticle`, and payment. It also sees which stay pending for a later screen: story and
 * post.
 */
package app.firebase

import android.app.Application
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import viewmodel.EventViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkServiceTest {
    @Test
    fun linksOpenTheirRoutes() {
        val app = RuntimeEnvironment.getApplication() as Application
        val nav = NavHostController(app).apply {
            // Composable destinations need the Compose navigator, so it is added before the graph
            // is set.
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "events") {
                listOf("events", "event_detail", "feed", "magazine", "search", "artist_profile/{artistId}/{artistName}",
                    "payment_success/{eventId}/{eventTitle}").forEach { composable(it) {} }
            }
        }
        val events = EventViewModel(app)
        // An empty anonymous ViewModel is enough for the links exercised here.
        val users = object : androidx.lifecycle.ViewModel() {}
        fun open(link: DeepLink) {
            DeepLinkService.setPendingDeepLink(link)
            DeepLinkService.open(link, nav, events, users, app)
        }

        open(DeepLinkEvent("e1"))
        assertEquals("event_detail", nav.currentDestination?.route)
        assertNull(DeepLinkService.pendingLink.value)

        open(DeepLinkArtist("a1", "Jan Novák"))
        // The artist route's path placeholders carry the id into the back stack entry's arguments.
        assertEquals("a1", nav.currentBackStackEntry?.arguments?.getString("artistId"))

        // A story or post link stays pending for the feed, an article link for the magazine,
        // which opens the article once its list has it.
        open(DeepLinkStory("s1"))
        assertEquals("feed", nav.currentDestination?.route)
        assertEquals(DeepLinkStory("s1"), DeepLinkService.pendingLink.value)
        open(DeepLinkPost("p1"))
        assertEquals(DeepLinkPost("p1"), DeepLinkService.pendingLink.value)
        open(DeepLinkArticle("bach"))
        assertEquals("magazine", nav.currentDestination?.route)
        val article = com.lanroria.promusica.models.Article(id = "a1", slug = "bach")
        // `linkedArticle` finds the article whose slug matches the pending article link and clears
        // the pending link.
        assertEquals(article, linkedArticle(DeepLinkService.pendingLink.value, listOf(article)))
        assertNull(DeepLinkService.pendingLink.value)

        // The payment return opens the event whose payment was started; without one it stays put.
        SharedFlows.nullStateFlow.value = "e7"
        open(PaymentSuccessDeepLink)
        assertEquals("e7", nav.currentBackStackEntry?.arguments?.getString("eventId"))
        // Consuming the payment return also clears the stored event id.
        assertNull(SharedFlows.nullStateFlow.value)
        open(ScreenDeepLink("search"))
        open(PaymentSuccessDeepLink)
        // With no stored id, the second payment return leaves the current destination at search.
        assertEquals("search", nav.currentDestination?.route)
    }
}
