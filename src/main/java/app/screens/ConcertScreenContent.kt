package app.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.eventdetail.ComposeUtils
import app.firebase.UserStatsLoader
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
import kotlinx.coroutines.launch
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/**
 * One instance per route: index picks which screen body invoke renders, and every index from 14
 * upward falls through to the article-event screen. The lateinit properties must be assigned
 * before the first composition, or invoke throws UninitializedPropertyAccessException.
 */
class ConcertScreenContent(val index: Int) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    lateinit var viewModel: EventViewModel
    lateinit var group: UserViewModel
    lateinit var navigation: NavHostController

    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int,
    ) {
        when (index) {
            0 -> {
                val onNavigateToPrivateChat = { chatId: String, _: String ->
                    navigation.navigate(Screen.PrivateChats.chatDetailRoute(chatId)) {
                        // Every dashboard destination pops back to Dashboard but keeps Dashboard
                        // itself (inclusive = false). Back from any of them therefore lands on the
                        // dashboard, not on a growing stack.
                        popUpTo(Screen.Dashboard.route) { inclusive = false }
                    }
                }
                val onNavigateToGroupEvent = { eventId: String ->
                    viewModel.setSelectedEvent(eventId)
                    navigation.navigate(Screen.EventDetail.createRoute(eventId, EngagementType.DISCOVERY.name)) {
                        popUpTo(Screen.Dashboard.route) { inclusive = false }
                    }
                }
                val onNavigateToPayouts: () -> Unit = {
                    navigation.navigate(Screen.Payouts.route) {
                        popUpTo(Screen.Dashboard.route) { inclusive = false }
                    }
                }
                val onNavigateToAvailabilityList: () -> Unit = {
                    navigation.navigate(Screen.Availability.route) {
                        popUpTo(Screen.Dashboard.route) { inclusive = false }
                    }
                }
                val onNavigateToMessaging: () -> Unit = {
                    navigation.navigate(Screen.ChatList.route) {
                        popUpTo(Screen.Dashboard.route) { inclusive = false }
                    }
                }
                val onNavigateToGroupChatList: () -> Unit = {
                    navigation.navigate(Screen.GroupChats.route) {
                        popUpTo(Screen.Dashboard.route) { inclusive = false }
                    }
                }
                // These two reuse an existing top entry (launchSingleTop) instead of trimming the
                // stack to Dashboard, so repeated taps do not stack copies, but earlier entries
                // stay.
                val onNavigateToMembersHub: () -> Unit = {
                    navigation.navigate(Screen.MembersHub.route) { launchSingleTop = true }
                }
                val onNavigateToUserHighlights: () -> Unit = {
                    navigation.navigate(Screen.UserHighlights.route) { launchSingleTop = true }
                }
                val onNavigateToNotifications: () -> Unit = {
                    navigation.navigate(Screen.Notifications.route) {
                        popUpTo(Screen.Dashboard.route) { inclusive = false }
                    }
                }
                val onNavigateToEditProfile: () -> Unit = {
                    navigation.navigate(Screen.EditProfile.route) {
                        popUpTo(Screen.Dashboard.route) { inclusive = false }
                    }
                }
                ConcertComposables.dashboardScreen(
                    group,
                    onNavigateToPrivateChat, onNavigateToGroupEvent,
                    onNavigateToPayouts, onNavigateToAvailabilityList, onNavigateToMessaging,
                    onNavigateToGroupChatList, onNavigateToMembersHub, onNavigateToUserHighlights,
                    onNavigateToNotifications, onNavigateToEditProfile,
                )
            }

            1 -> {
                // The scope is remembered, so it lives as long as this screen stays composed;
                // stamp taps started in it are cancelled when the screen leaves composition.
                val passportCoroutineScope = rememberCoroutineScope()
                ComposeUtils.PassportContent(
                    viewModel = viewModel,
                    userViewModel = group,
                    onNavigateToEdit = {
                        navigation.navigate(Screen.EditProfile.route) {
                            popUpTo(Screen.Dashboard.route) { inclusive = false }
                        }
                    },
                    onNavigateToRewards = {},
                    onNavigateToNotifications = {
                        navigation.navigate(Screen.Notifications.route) {
                            popUpTo(Screen.Dashboard.route) { inclusive = false }
                        }
                    },
                    onNavigateToPublicProfile = { userId, _ ->
                        navigation.navigate(Screen.PublicProfile.createRoute(userId)) {
                            popUpTo(Screen.Dashboard.route) { inclusive = false }
                        }
                    },
                    onStampClick = { stampEvent ->
                        passportCoroutineScope.launch {
                            // Stamps with a null or empty artistId do nothing, so no route is
                            // built with an empty id.
                            stampEvent.artistId?.let { artistId ->
                                if (artistId.isNotEmpty()) {
                                    // The artist id is passed to setSelectedEvent before
                                    // navigating, the same call the other screens make with event
                                    // ids.
                                    viewModel.setSelectedEvent(artistId)
                                    navigation.navigate(Screen.ArtistDetail.createRoute(artistId)) {
                                        popUpTo(Screen.Dashboard.route) { inclusive = false }
                                    }
                                }
                            }
                        }
                    }
                )
            }

            2 -> {
                ShowMemories(
                    viewModel = viewModel,
                    userViewModel = group,
                    onNavigateToExpense = {
                        navigation.navigate(Screen.ExpenseTracking.route) {
                            popUpTo(Screen.Dashboard.route) { inclusive = false }
                        }
                    },
                    onNavigateToPublicProfile = { userId ->
                        viewModel.setSelectedEvent(userId)
                        navigation.navigate(Screen.PublicProfile.createRoute(userId)) {
                            popUpTo(Screen.Dashboard.route) { inclusive = false }
                        }
                    }
                )
            }

            3 -> {
                // A missing authId argument becomes "", which matches only a creator whose authId
                // is empty.
                val cids = p2.arguments?.getString("authId") ?: ""
                val allCreators by UserStatsLoader.creatorsFlow.collectAsState()
                // The creator is looked up again on every emission of creatorsFlow, so the screen
                // appears as soon as the list contains a matching authId.
                val creator = allCreators.firstOrNull { it.authId == cids }
                if (creator != null) {
                    ConcertScreens.ConcertListScreen(
                        artistId = creator.authId,
                        artistName = creator.displayName,
                        userViewModel = group,
                        viewModel = viewModel,
                        onBack = {
                            navigation.navigate(Screen.Dashboard.route) {
                                popUpTo(Screen.Dashboard.route) { inclusive = false }
                            }
                        },
                        onCardClick = { passedEventId ->
                            viewModel.setSelectedEvent(passedEventId)
                            navigation.navigate(Screen.EventDetail.createRoute(passedEventId, EngagementType.DISCOVERY.name)) {
                                popUpTo(Screen.Dashboard.route) { inclusive = false }
                            }
                        }
                    )
                } else {
                    // No matching creator pops this entry. The call runs during composition and
                    // repeats on every recomposition while creator stays null, each time popping
                    // one more entry.
                    navigation.popBackStack()
                }
            }

            4 -> {
                EventComposables.ConcertDetailContent(
                    viewModel = viewModel,
                    userViewModel = group,
                    onBack = {
                        navigation.navigate(Screen.Dashboard.route) {
                            popUpTo(Screen.Dashboard.route) { inclusive = false }
                        }
                    },
                    onCardClick = { clickedArtistId, clickedEventId ->
                        navigation.navigate(Screen.PublicProfileDetail.passArtistData(clickedArtistId, clickedEventId)) {
                            popUpTo(Screen.Dashboard.route) { inclusive = false }
                        }
                    },
                    onAddToCalendar = {
                        navigation.navigate(Screen.EditEvent.route) {
                            popUpTo(Screen.Dashboard.route) { inclusive = false }
                        }
                    },
                    onViewStop = { clickedEventId, clickedStopId ->
                        navigation.navigate(Screen.CalendarEventDetail.createRoute(clickedEventId, clickedStopId)) {
                            popUpTo(Screen.Dashboard.route) { inclusive = false }
                        }
                    },
                    onOpenConcertJournal = { clickedEventId ->
                        viewModel.setSelectedEvent(clickedEventId)
                        navigation.navigate(Screen.ConcertJournal.route)
                    },
                    onAttend = { concertEvent ->
                        viewModel.toggleInterest(concertEvent.id)
                    },
                    onOpenTicketUrl = null,
                )
            }

            5 -> {
                ConcertsScreen.ConcertsContent(
                    viewModel = viewModel,
                    userViewModel = group,
                    onOpenConcertJournal = { clickedEventId ->
                        viewModel.setSelectedEvent(clickedEventId)
                        navigation.navigate(Screen.ConcertJournal.route)
                    }
                )
            }

            6 -> {
                val onRecommendationClick: () -> Unit = {
                    navigation.navigate(Screen.RecommendationDetail.route)
                }
                val onTipClick: () -> Unit = {
                    navigation.navigate(Screen.TipDetail.route)
                }
                ArticleEntry.articleOverview(
                    viewModel = viewModel,
                    userViewModel = group,
                    onRecommendationClick = onRecommendationClick,
                    onTipClick = onTipClick,
                )
            }

            7 -> {
                // The id is read on each recomposition, not remembered.
                val a11yId = group.repository.currentUserId()
                ConcertComposables.eventsSection(
                    a11yId = a11yId,
                    onSeeAll = {
                        navigation.navigate(Screen.DiscoverEvents.route)
                    },
                    onEventClick = { eventId: String ->
                        viewModel.setSelectedEvent(eventId)
                        navigation.navigate(Screen.EventDetail.createRoute(eventId, EngagementType.DISCOVERY.name))
                    }
                )
            }

            8 -> {
                FollowingSection(
                    viewModel = viewModel,
                    userViewModel = group,
                    onEventClick = { eventId ->
                        viewModel.setSelectedEvent(eventId)
                        navigation.navigate(Screen.EventDetail.createRoute(eventId, EngagementType.DISCOVERY.name))
                    },
                    onNavigateToSettings = {
                        navigation.navigate(Screen.ArtistDiscovery.route)
                    }
                )
            }

            9 -> {
                ArticleEntry.articleDetail(
                    group,
                    viewModel,
                    onNavigateBack = {
                        navigation.navigate(Screen.Dashboard.route) {
                            popUpTo(Screen.Dashboard.route) { inclusive = false }
                        }
                    },
                    onNavigateToEvent = { eventId, eventTitle ->
                        navigation.navigate(Screen.ArticleEvent.createRoute(eventId, eventTitle)) {
                            // Popping to ArticleDetail, not Dashboard, keeps the article under the
                            // event, so back returns to the article.
                            popUpTo(Screen.ArticleDetail.route) { inclusive = false }
                        }
                    }
                )
            }

            10 -> {
                showCoCreatorRequestsScreen(
                    group,
                    viewModel,
                    onNavigateBack = {
                        navigation.navigate(Screen.Articles.route) {
                            // Back goes to Articles and keeps that entry, so repeated back presses
                            // do not stack several Articles screens.
                            popUpTo(Screen.Articles.route) { inclusive = false }
                        }
                    }
                )
            }

            11 -> {
                // The value is read once rather than collected, so a later change to the selected
                // event does not recompose this screen; when it is null nothing is drawn.
                val selected = viewModel.selectedEventFlow.value
                selected?.let { event ->
                    ArticleEntry.articleEvent(
                        event,
                        viewModel,
                        group,
                        onNavigateBack = {
                            navigation.navigate(Screen.DiscoverEvents.route) {
                                // The discover list is kept below, so back returns there instead
                                // of to the dashboard.
                                popUpTo(Screen.DiscoverEvents.route) { inclusive = false }
                            }
                        },
                        onNavigateToFarewell = {
                            navigation.navigate(Screen.ConcertJournal.route)
                        },
                        onNavigateToRegistrations = {
                            navigation.navigate(Screen.EventRegistrations.route)
                        }
                    )
                }
            }

            12 -> {
                AttendingEventsSection(
                    viewModel = viewModel,
                    userViewModel = group,
                    onEventClick = { eventId ->
                        viewModel.setSelectedEvent(eventId)
                        navigation.navigate(Screen.EventDetail.createRoute(eventId, "MEMORIES"))
                    },
                    onNavigateToExplore = {
                        navigation.navigate(Screen.DiscoverEvents.route)
                    },
                    onShareClick = null,
                )
            }

            13 -> {
                // "_empty_" stands for a missing artist id; artistName arrives URL-encoded
                val navId = p2.arguments?.getString("artistId") ?: ""
                // "_empty_" marks a missing artist id and is turned back into an empty string
                // here; a literal artist id of "_empty_" would therefore be lost.
                val realArtistId = if (navId == "_empty_") "" else navId
                // If decoding throws, for example on a malformed percent sequence, the raw
                // argument is shown instead, so the name is never blank just because decoding
                // failed.
                val navName = try {
                    val encoded = p2.arguments?.getString("artistName") ?: ""
                    URLDecoder.decode(encoded, "UTF-8")
                } catch (e: Exception) {
                    p2.arguments?.getString("artistName") ?: ""
                }
                ConcertScreens.ConcertListScreen(
                    artistId = realArtistId,
                    artistName = navName,
                    userViewModel = group,
                    viewModel = viewModel,
                    onBack = {
                        navigation.navigate(Screen.DiscoverEvents.route) {
                            popUpTo(Screen.DiscoverEvents.route) { inclusive = false }
                        }
                    },
                    onCardClick = { passedEventId ->
                        viewModel.setSelectedEvent(passedEventId)
                        navigation.navigate(Screen.EventDetail.createRoute(passedEventId, EngagementType.DISCOVERY.name)) {
                            // Unlike index 3, which pops to Dashboard, this listing pops to
                            // DiscoverEvents, so back from an event returns to discovery.
                            popUpTo(Screen.DiscoverEvents.route) { inclusive = false }
                        }
                    }
                )
            }

            else -> {
                // The title is optional. An empty argument or one that fails to decode yields
                // null, unlike index 13, which falls back to the raw text.
                val navId = p2.arguments?.getString("eventId") ?: ""
                val navTitle = try {
                    val encoded = p2.arguments?.getString("eventTitle") ?: ""
                    if (encoded.isNotEmpty()) URLDecoder.decode(encoded, "UTF-8") else null
                } catch (_: Exception) { null }
                ArticleEntry.articleEventScreen(
                    navId,
                    navTitle,
                    group = group,
                    onNavigateBack = {
                        viewModel.setSelectedEvent(navId)
                        navigation.navigate(Screen.EventDetail.createRoute(navId, "DISCOVERY"))
                    },
                    onNavigateToFarewell = {
                        navigation.navigate(Screen.ConcertJournal.route)
                    }
                )
            }
        }
    }
}
