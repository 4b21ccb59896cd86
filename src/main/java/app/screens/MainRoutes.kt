/*
 * Renders the body of each navigation route. invoke passes the back-stack entry to Content, which
 * branches on kind and hands each screen callbacks that navigate by fixed route names, by
 * RouteBuilder paths or by popping the stack. openEvent pairs selecting an event with entering
 * "event_detail", and most screens use it to open an event. Route arguments are read as strings
 * from the entry's bundle, and a missing argument becomes an empty string.
 */
package app.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.firebase.UserStatsLoader
import app.passport.PassportComposables
import app.ui.concert.ConcertScreens
import app.ui.screens.ConcertComposables
import app.ui2.ArticleEntry
import app.ui2.AttendingEventsSection
import app.ui2.ConcertsScreen
import app.ui2.EventComposables
import app.ui2.FollowingSection
import app.ui2.ShowMemories
import app.ui2.showCoCreatorRequestsScreen
import java.net.URLDecoder
import java.net.URLEncoder
import r0.compose
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/**
 * One instance per route: kind picks which screen body invoke renders, and every kind from 14
 * upward falls through to the payment-success screen. The lateinit properties must be assigned
 * before the first composition, or invoke throws UninitializedPropertyAccessException.
 */
class MainRoutes(@JvmField val kind: Int) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Shared by all kinds; the screens read and change events through it.
     */
    lateinit var eventViewModel: EventViewModel
    /**
     * Passed to the screens as the user's state and, in some branches, used directly for the
     * repository or for signing out.
     */
    lateinit var userViewModel: UserViewModel
    /**
     * Every navigate and popBackStack in Content goes through this controller.
     */
    lateinit var navController: NavHostController

    /**
     * Only the back-stack entry reaches Content; the animated scope and the changed flags are not
     * used.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        p3.compose { Content(p2) }
    }

    /** Selects the event by id and opens its detail. */
    private fun openEvent(eventId: String) {
        // The detail route carries no event id, so the event has to be selected in the view model
        // before the route is entered, and kind 4 then reads it from there.
        eventViewModel.setSelectedEvent(eventId)
        navController.navigate("event_detail")
    }

    /**
     * Content is a composable, so everything it remembers lives in this route's composition and is
     * dropped when the route leaves the stack.
     */
    @Composable
    private fun Content(entry: NavBackStackEntry) {
        // The lateinit properties are read once per composition into locals, and every branch uses
        // these locals.
        val viewModel = eventViewModel
        val group = userViewModel
        val navigation = navController
        // Negative kinds also reach the else branch, along with every kind from 14 up.
        when (kind) {
            0 -> {
                // The dashboard's own sections, in the order of NavigateRouteLambda 20 to 27.
                ConcertComposables.dashboardScreen(
                    group,
                    { artistId, artistName -> navigation.navigate(RouteBuilder.INSTANCE.build(artistId, artistName)) },
                    { eventId -> openEvent(eventId) },
                    remember(navigation) { NavigateRouteLambda(20).also { it.navigator = navigation } as () -> Unit },
                    remember(navigation) { NavigateRouteLambda(21).also { it.navigator = navigation } as () -> Unit },
                    remember(navigation) { NavigateRouteLambda(22).also { it.navigator = navigation } as () -> Unit },
                    remember(navigation) { NavigateRouteLambda(23).also { it.navigator = navigation } as () -> Unit },
                    remember(navigation) { NavigateRouteLambda(24).also { it.navigator = navigation } as () -> Unit },
                    remember(navigation) { NavigateRouteLambda(25).also { it.navigator = navigation } as () -> Unit },
                    remember(navigation) { NavigateRouteLambda(26).also { it.navigator = navigation } as () -> Unit },
                    remember(navigation) { NavigateRouteLambda(27).also { it.navigator = navigation } as () -> Unit },
                    {
                        // Signing out returns to the start of the graph, as the settings screen does.
                        group.signOut()
                        // With inclusive set to false, the start destination itself stays on the
                        // stack and only the entries above it are removed.
                        navigation.popBackStack(navigation.graph.startDestinationId, false)
                    },
                )
            }

            1 -> {
                // Both stamp handlers get this scope, which is tied to the route's composition, so
                // work launched through it is cancelled when the route leaves composition.
                val passportCoroutineScope = rememberCoroutineScope()
                PassportComposables.PassportContent(
                    viewModel,
                    group,
                    remember(viewModel, navigation) { PassportStampClickHandler(viewModel, navigation, passportCoroutineScope) },
                    remember(viewModel, navigation) { PassportStampClickHandler2(viewModel, navigation, passportCoroutineScope) },
                    { navigation.navigate("all_stamps") },
                    { navigation.navigate("titles_ladder") },
                    { userId, name -> navigation.navigate(RouteBuilder.INSTANCE.build(userId, name)) },
                )
            }

            2 -> {
                // The screen reports a whole event, but only its id is passed on, and openEvent
                // selects the event again by that id.
                ShowMemories(viewModel, group, { navigation.popBackStack() }) { event -> openEvent(event.id) }
            }

            3 -> {
                // A missing "authId" argument yields "", which no loaded creator with a non-empty
                // id can match.
                val cids = entry.arguments?.getString("authId") ?: ""
                // collectAsState subscribes to the flow, so a new list of creators recomposes this
                // branch and the lookup below runs again.
                val allCreators by UserStatsLoader.creatorsFlow.collectAsState()
                val creator = allCreators.firstOrNull { it.authId == cids }
                // An organizer outside the loaded creators gets her name from her profile.
                val name by produceState(creator?.displayName ?: "", cids, creator) {
                    // produceState restarts when cids or creator changes. If the creator is
                    // unknown and the lookup throws, runCatching turns the failure into null and
                    // the name stays "". If the lookup finds no user, the name is also "".
                    value = creator?.displayName ?: runCatching { group.repository.findUserByAuthId(cids)?.displayName }.getOrNull() ?: ""
                }
                // Until the creator is known the calendar is opened by the sign-in id, which the
                // screen resolves itself.
                ConcertScreens.ConcertListScreen(
                    creator?.authId ?: cids,
                    name,
                    group,
                    viewModel,
                    { navigation.popBackStack() },
                    { passedEventId -> openEvent(passedEventId) },
                )
            }

            4 -> {
                // In the report callback the title is URL-encoded so that a slash or a space
                // cannot split the route. For example, "Rock / Jazz" becomes "Rock+%2F+Jazz".
                EventComposables.ConcertDetailContent(
                    viewModel,
                    group,
                    { navigation.popBackStack() },
                    { artistId, artistName -> navigation.navigate(RouteBuilder.INSTANCE.build(artistId, artistName)) },
                    { navigation.navigate("edit_event") },
                    { eventId, title -> navigation.navigate("report/event/" + eventId + "/" + URLEncoder.encode(title, "UTF-8")) },
                )
            }

            5 -> {
                // Unlike openEvent, this selects the event object itself rather than looking it up
                // by id.
                ConcertsScreen.ConcertsContent(viewModel, group) { event ->
                    viewModel.selectEvent(event)
                    navigation.navigate("event_detail")
                }
            }

            6 -> {
                // The back callback pops only the form, while the completion callback also opens
                // the new event.
                ArticleEntry.articleOverview(viewModel, group, { navigation.popBackStack() }) { eventId ->
                    // The form is replaced by the new event, so back from it does not return to the form.
                    navigation.popBackStack()
                    openEvent(eventId)
                }
            }

            // When no user is signed in, the section is given "" as the creator id.
            7 -> {
                // Events name their creator by the sign-in id.
                ConcertComposables.eventsSection(group.repository.currentUserId() ?: "", { navigation.popBackStack() }) { eventId -> openEvent(eventId) }
            }

            8 -> {
                FollowingSection(viewModel, group, { navigation.popBackStack() }) { event -> openEvent(event.id) }
            }

            9 -> {
                // The artist route is built by RouteBuilder, whose "_empty_" placeholder kind 13
                // turns back into an empty id.
                ArticleEntry.articleDetail(group, viewModel, { navigation.popBackStack() }) { artistId, artistName ->
                    navigation.navigate(RouteBuilder.INSTANCE.build(artistId, artistName))
                }
            }

            10 -> {
                // The screen gets only a back callback and navigates nowhere else.
                showCoCreatorRequestsScreen(group, viewModel) { navigation.popBackStack() }
            }

            11 -> {
                // The selection is read once per composition, and when no event is selected the
                // route renders nothing.
                val selected = viewModel.selectedEvent.value
                selected?.let { event ->
                    // A deleted event's detail goes too.
                    ArticleEntry.articleEvent(event, viewModel, group, { navigation.popBackStack() }, { navigation.popBackStack() }) {
                        // inclusive true removes the "event_detail" entry as well as everything
                        // above it, so the user lands on the screen that opened the detail.
                        navigation.popBackStack("event_detail", true)
                    }
                }
            }

            12 -> {
                AttendingEventsSection(
                    viewModel,
                    group,
                    { eventId -> openEvent(eventId) },
                    { navigation.navigate("search") },
                    null,
                )
            }

            13 -> {
                val navId = entry.arguments?.getString("artistId") ?: ""
                // This undoes RouteBuilder's placeholder. For example, build("", "A B") gives
                // "artist_profile/_empty_/A+B", and this branch reads back the id "" and the name
                // "A B".
                val realArtistId = if (navId == "_empty_") "" else navId
                // URLDecoder throws IllegalArgumentException on a malformed percent sequence such
                // as "%G1", and in that case the raw argument text is shown instead.
                val navName = try {
                    val encoded = entry.arguments?.getString("artistName") ?: ""
                    URLDecoder.decode(encoded, "UTF-8")
                } catch (e: Exception) {
                    entry.arguments?.getString("artistName") ?: ""
                }
                ConcertScreens.ConcertListScreen(
                    realArtistId,
                    navName,
                    group,
                    viewModel,
                    { navigation.popBackStack() },
                    { passedEventId -> openEvent(passedEventId) },
                )
            }

            else -> {
                // The title is optional. An empty argument or one that fails to decode yields
                // null, unlike kind 13, which falls back to the raw text.
                val navId = entry.arguments?.getString("eventId") ?: ""
                val navTitle = try {
                    val encoded = entry.arguments?.getString("eventTitle") ?: ""
                    // A "+" in the title decodes to a space, matching the way URLEncoder encodes
                    // spaces.
                    if (encoded.isNotEmpty()) URLDecoder.decode(encoded, "UTF-8") else null
                } catch (_: Exception) { null }
                // The first callback runs when the payment succeeds and the second is the plain
                // back action.
                ArticleEntry.articleEventScreen(navId, navTitle, group, {
                    // The paid event opens in place of this screen.
                    navigation.popBackStack()
                    // navId may be "" when the route had no "eventId" argument, and openEvent
                    // passes it on unchanged.
                    openEvent(navId)
                }) { navigation.popBackStack() }
            }
        }
    }
}
