/*
 * Builds the app's root screen: a splash that stays up until auth, session set-up, a 1.5 s minimum
 * and the first events are all done (the events wait gives up after 5 s), then fades into the
 * tabbed navigation. The same five tabs appear as a bottom bar on phones or as a side rail on
 * tablets. PostListScreen owns the NavController and connects it to lifecycle refreshes, badge
 * counts, location permission and reporting, and deep links. The current SystemMessageService
 * message selects an overlay: a top banner for low-priority text, a full-screen dimmed card for
 * high-priority text, or a video preview for video messages.
 */
package app.screens

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ConfirmationNumber
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.ConfirmationNumber
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Newspaper
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.editorial.BaseTextColor
import app.editorial.GoldColor
import app.editorial.PrimaryTextColor
import app.editorial.SmallSpacing
import app.editorial.SurfaceColor
import viewmodel.AuthState
import viewmodel.EventViewModel
import viewmodel.FeedViewModel
import viewmodel.NotificationViewModel
import viewmodel.StoryManager
import viewmodel.UserViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.firebase.CoCreatorService
import app.firebase.ContentType
import app.firebase.DeepLinkService
import app.firebase.LocationReporter
import app.firebase.QualityLevel
import app.firebase.SessionService
import app.firebase.SystemMessage
import app.firebase.SystemMessageService
import app.ui.CoroutineActions
import app.ui.screens.BackgroundAction
import app.ui2.LauncherAction
import app.ui2.StateCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.DisposableEffectResult
import app.ui2.renderFooter
import app.ui2.shouldShowWhatsNew

// ─── Bottom Nav Items ─────────────────────────────────────────────────────────

data class BottomNavItem(
    val route: String,
    val label: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
    val labelPrefix: String? = null,
    val labelSuffix: String? = null,
    val suffixColor: Color? = null
)

/**
 * Label of the events tab, the first entry in tabs.
 */
val ITEM_FEED_LABEL = "Domů"

/**
 * The list order is the display order in both bars. Routes are compared with the NavController's
 * current route to mark the selected tab and are passed to navigate(), so each one must name a
 * destination of the nav graph. The bars attach badge counts to the "passport" and "profile"
 * routes by their literal strings. A tab gets the two-part label only when prefix, suffix and
 * suffixColor are all set; label is still used as the icon's content description.
 */
val tabs = listOf(
    // Events
    BottomNavItem(
        route = "events",
        label = ITEM_FEED_LABEL,
        selectedIcon = Icons.Filled.Home,
        unselectedIcon = Icons.Outlined.Home
    ),
    // Search
    BottomNavItem(
        route = "search",
        label = "Hledat",
        selectedIcon = Icons.Filled.Search,
        unselectedIcon = Icons.Outlined.Search
    ),
    // Magazine
    BottomNavItem(
        route = "magazine",
        label = "SvětHudby",
        selectedIcon = Icons.Filled.Newspaper,
        unselectedIcon = Icons.Outlined.Newspaper,
        labelPrefix = "Svět",
        labelSuffix = "Hudby",
        suffixColor = GoldColor
    ),
    // Passport
    BottomNavItem(
        route = "passport",
        label = "Můj Passport",
        selectedIcon = Icons.Filled.ConfirmationNumber,
        unselectedIcon = Icons.Outlined.ConfirmationNumber,
        labelPrefix = "Můj",
        labelSuffix = "Passport",
        suffixColor = GoldColor
    ),
    // Profile
    BottomNavItem(
        route = "profile",
        label = "Profil",
        selectedIcon = Icons.Filled.Person,
        unselectedIcon = Icons.Outlined.Person
    )
)

// ─── Tab UI ───────────────────────────────────────────────────────────────────

@Composable
fun TabItemCard(
    modifier: Modifier,
    tab: BottomNavItem,
    selected: Boolean,
    level: Int,
    onClick: () -> Unit
) {
    // A remembered interaction source with indication = null makes the tab show no ripple when
    // tapped.
    val interactionSource = remember { MutableInteractionSource() }
    // The haptic tick fires before the caller's onClick, so it is felt even if the navigation
    // takes a moment.
    val haptic = LocalHapticFeedback.current
    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    onClick()
                }
            )
            .padding(vertical = SmallSpacing),
        verticalArrangement = Arrangement.spacedBy(SmallSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val suffixColor = tab.suffixColor
        val suffix = tab.labelSuffix
        val prefix = tab.labelPrefix
        // Tabs without their own suffixColor fall back to gold. This colour tints both the badge
        // and the selected icon.
        val activeColor = suffixColor ?: GoldColor
        // ProgressSlot draws nothing when level is 0 or less, so tabs without a count show a bare
        // icon.
        BadgedBox(badge = { ProgressSlot(level = level, color = activeColor) }) {
            HighlightedText(selected = selected, item = tab, activeColor = activeColor)
        }
        // This branch needs all three fields, so only magazine and passport take it. For example,
        // selected magazine shows "Svět" in bold PrimaryTextColor followed by "Hudby" in bold
        // gold; when unselected, both parts use BaseTextColor at normal weight.
        if (prefix != null && suffix != null && suffixColor != null) {
            // Two-part label: the prefix in the text color, the suffix in the tab's own color
            val text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = if (selected) PrimaryTextColor else BaseTextColor,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                    )
                ) {
                    append(prefix)
                }
                withStyle(
                    SpanStyle(
                        color = if (selected) suffixColor else BaseTextColor,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                    )
                ) {
                    append(suffix)
                }
            }
            // maxLines = 1 keeps the label on a single row inside the equal-width slot each bar
            // gives a tab.
            Text(text = text, fontSize = 10.sp, maxLines = 1)
        } else {
            // A single-colour label is gold and SemiBold when selected, not Bold like the two-part
            // label.
            Text(
                text = tab.label,
                color = if (selected) GoldColor else BaseTextColor,
                fontSize = 10.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

@Composable
private fun ProgressSlot(level: Int, color: Color) {
    // The count is shown as is, e.g. level 3 shows "3"; zero or negative levels show no badge.
    if (level > 0) {
        Badge(containerColor = color) {
            Text(text = level.toString())
        }
    }
}

@Composable
private fun HighlightedText(
    selected: Boolean,
    item: BottomNavItem,
    activeColor: Color
) {
    // The filled icon is used when selected and the outlined one otherwise. For two-part tabs the
    // accessible name is the combined label, e.g. "Můj Passport".
    Icon(
        imageVector = if (selected) item.selectedIcon else item.unselectedIcon,
        contentDescription = item.label,
        tint = if (selected) activeColor else BaseTextColor
    )
}

// ─── Main Feed ────────────────────────────────────────────────────────────────

@Composable
fun MainFeedScreen() {
    val context = LocalContext.current
    val userViewModel: UserViewModel = viewModel()
    val eventViewModel: EventViewModel = viewModel()
    val authState by userViewModel.authState.collectAsState()
    val isLoggedIn by SessionService.isLoggedIn.collectAsState()
    val isInitialized by SessionService.isInitialized.collectAsState()
    val systemMessage by SystemMessageService.currentMessage.collectAsState()
    var showVideo by remember { mutableStateOf(false) }
    var showWhatsNew by remember { mutableStateOf(false) }

    // Keyed on Unit, so user initialisation runs once when MainFeedScreen enters composition.
    LaunchedEffect(Unit) {
        userViewModel.initialize(context)
    }

    // showSplash starts true, and the only later write sets it to false once readyToShow holds, so
    // the splash never returns while this screen stays composed.
    var showSplash by remember { mutableStateOf(true) }
    var minSplashElapsed by remember { mutableStateOf(false) }
    // Sets the minimum splash time: even if everything else is ready at once, the splash stays for
    // 1500 ms.
    LaunchedEffect(Unit) {
        delay(1500)
        minSplashElapsed = true
    }

    val events by eventViewModel.events.collectAsState()
    var eventsLoaded by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        eventViewModel.loadEvents()
    }
    // Runs again on every new events value. eventsLoaded only ever goes from false to true, so a
    // later empty list does not bring the splash back.
    LaunchedEffect(events) {
        if (events.isNotEmpty()) {
            eventsLoaded = true
        }
    }
    LaunchedEffect(Unit) {
        // Lets the splash go away even when no events arrive
        delay(5000)
        // Upper bound for the events wait: after 5000 ms the events condition counts as met even
        // with an empty list.
        eventsLoaded = true
    }

    // All four must hold at once. For example, with events arriving at 800 ms, auth finishing at
    // 1200 ms and session set-up at 2000 ms, the splash lifts at 2000 ms. If no events arrive and
    // everything else is ready, it lifts at 5000 ms.
    val readyToShow = minSplashElapsed &&
        authState !is AuthState.Loading &&
        isInitialized &&
        eventsLoaded
    // showVideo turns on at the same moment the splash hides, so the video preview can only appear
    // after the splash.
    LaunchedEffect(readyToShow) {
        if (readyToShow) {
            showSplash = false
            showVideo = true
        }
    }

    // Children are stacked in order: the feed at the bottom, the splash over it, and the banner on
    // top.
    Box(modifier = Modifier.fillMaxSize()) {
        AnimatedVisibility(
            visible = !showSplash,
            enter = fadeIn(animationSpec = tween(500)),
            exit = fadeOut(animationSpec = tween(500))
        ) {
            PostListScreen(user = userViewModel, viewModel = eventViewModel)
        }
        AnimatedVisibility(
            visible = showSplash,
            enter = fadeIn(),
            exit = fadeOut(animationSpec = tween(500))
        ) {
            SplashScreen()
        }
        // The banner needs the splash gone and a TEXT message with LOW priority. A null message
        // fails both comparisons, so there is no banner.
        val showBanner = !showSplash &&
            systemMessage?.type == ContentType.TEXT &&
            systemMessage?.priority == QualityLevel.LOW
        AnimatedVisibility(
            visible = showBanner,
            enter = fadeIn() + slideInVertically(initialOffsetY = { -it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { -it })
        ) {
            // The let renders nothing when systemMessage is null, which also covers the message
            // becoming null during the exit animation.
            systemMessage?.let { message ->
                PulseOverlay(message = message, onClick = { SystemMessageService.dismiss() })
            }
        }
    }

    // The video preview is emitted after the Box, outside it. Closing it only clears showVideo and
    // leaves the system message untouched, so the preview stays hidden even if the message
    // remains.
    if (showVideo) {
        val message = systemMessage
        if (message != null && message.type == ContentType.VIDEO) {
            VideoPreview(message = message, onClick = { showVideo = false })
        }
    }

    val message = systemMessage
    // High-priority text messages get the modal card. Unlike the banner, this check does not wait
    // for the splash to be gone.
    if (message != null && message.type == ContentType.TEXT && message.priority == QualityLevel.HIGH) {
        AnimatedBadge(message = message, onClick = { SystemMessageService.dismiss() })
    }

    val currentUser by userViewModel.currentUser.collectAsState()
    // The check runs again whenever any key changes, including a new displayName. It only runs
    // once the user is logged in and loaded with the splash gone, and it stores the result, so
    // showWhatsNew can also be reset to false here.
    LaunchedEffect(showSplash, authState, isLoggedIn, currentUser?.displayName) {
        if (!showSplash && isLoggedIn && authState !is AuthState.Loading && currentUser != null) {
            showWhatsNew = shouldShowWhatsNew(context)
        }
    }
    if (showWhatsNew) {
        // The footer closes itself by clearing the flag; nothing else sets it back to false.
        renderFooter(onclick = { showWhatsNew = false })
    }
}

@Composable
fun LabeledChip(
    text: String?,
    onClick: (String) -> Unit,
    coCreatorBadge: Int,
    notificationBadge: Int
) {
    // Screens narrower than 380 dp get a 14 dp corner radius and 2 dp side padding; wider ones get
    // 16 dp and 4 dp.
    val isCompact = LocalConfiguration.current.screenWidthDp < 380
    val cornerRadius = if (isCompact) 14.dp else 16.dp
    val spacing = if (isCompact) 2f else 4f
    // The shadow and the surface use the same top-rounded shape, so the shadow follows the rounded
    // corners and the bottom edge stays square.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 18.dp,
                shape = RoundedCornerShape(
                    topStart = cornerRadius,
                    topEnd = cornerRadius,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                ),
                ambientColor = Color.Black.copy(alpha = 0.1f),
                spotColor = Color.Black.copy(alpha = 0.1f)
            ),
        shape = RoundedCornerShape(
            topStart = cornerRadius,
            topEnd = cornerRadius,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        color = SurfaceColor
    ) {
        // Because navigationBarsPadding is applied inside the Surface, the bar's colour extends
        // behind the system navigation bar while the tabs sit above it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = spacing.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each tab gets weight(1f), so all five share the width equally. The badge mapping
            // must be kept the same as the one in IconLabeledChip.
            tabs.forEach { tab ->
                TabItemCard(
                    modifier = Modifier.weight(1f),
                    tab = tab,
                    selected = tab.route == text,
                    level = when (tab.route) {
                        "passport" -> coCreatorBadge
                        "profile" -> notificationBadge
                        else -> 0
                    },
                    onClick = { onClick(tab.route) }
                )
            }
        }
    }
}

@Composable
fun IconLabeledChip(
    text: String?,
    onClick: (String) -> Unit,
    coCreatorBadge: Int,
    notificationBadge: Int,
    spacing: Float)
{
    // The tablet rail is 104 dp wide with only its right-hand corners rounded. The shadow and the
    // surface share that shape.
    Surface(
        modifier = Modifier
            .fillMaxHeight()
            .width(104.dp)
            .shadow(
                elevation = 14.dp,
                shape = RoundedCornerShape(topEnd = 18.dp, bottomEnd = 18.dp),
                ambientColor = Color.Black.copy(alpha = 0.1f),
                spotColor = Color.Black.copy(alpha = 0.1f)
            ),
        shape = RoundedCornerShape(topEnd = 18.dp, bottomEnd = 18.dp),
        color = SurfaceColor
    ) {
        // The tabs are centred vertically in the full-height rail, and each fills the rail's
        // width. spacing is applied as vertical padding in dp.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = spacing.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            tabs.forEach { tab ->
                TabItemCard(
                    modifier = Modifier.fillMaxWidth(),
                    tab = tab,
                    selected = tab.route == text,
                    level = when (tab.route) {
                        "passport" -> coCreatorBadge
                        "profile" -> notificationBadge
                        else -> 0
                    },
                    onClick = { onClick(tab.route) }
                )
            }
        }
    }
}

@Composable
fun PostListScreen(
    user: UserViewModel,
    viewModel: EventViewModel
) {
    // The NavController lives here. Its current route decides which tab is highlighted and whether
    // any bar is shown.
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    val storyManager = androidx.lifecycle.viewmodel.compose.viewModel<StoryManager>()
    val feedViewModel = androidx.lifecycle.viewmodel.compose.viewModel<FeedViewModel>()
    val notificationViewModel = androidx.lifecycle.viewmodel.compose.viewModel<NotificationViewModel>()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()

    // The refresh runs on every ON_RESUME, events first and then the user, inside one launched
    // coroutine. An observer added to an already resumed lifecycle also receives ON_RESUME, so
    // this refresh runs on first composition too. The observer is removed on dispose or when
    // lifecycleOwner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                scope.launch {
                    viewModel.refresh()
                    user.refresh(context)
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The session observer (ScreenActions kind 0): each resume logs app_open, resumes the screen
    // session, loads the system messages and reports the location; each pause parks the session.
    DisposableEffect(lifecycleOwner) {
        // All fields are set before invoke. The returned value is cast to DisposableEffectResult
        // and becomes this effect's disposal.
        ScreenActions(0).also {
            it.first = scope
            it.second = lifecycleOwner
            it.third = viewModel
            it.fourth = user
            it.fifth = context
        }.invoke(this) as DisposableEffectResult
    }

    // remember makes getInstance run once per composition of this screen; its pendingCount feeds
    // the passport badge.
    val coCreatorService = remember { CoCreatorService.getInstance() }
    val coCreatorCount by coCreatorService.pendingCount.collectAsState()
    val notificationCount by notificationViewModel.unreadCount.collectAsState()

    // currentUserId() is read on every recomposition, and the effect below restarts both listeners
    // whenever the id changes.
    val userId = user.repository.currentUserId()
    LaunchedEffect(userId) {
        coCreatorService.startListening(userId)
        // The unread count of the profile tab's badge (BackgroundAction kind 0: startListening)
        BackgroundAction(0, notificationViewModel).run()
    }

    val locationReporter = remember { LocationReporter.getInstance(context) }
    // Without the location permission it is asked for once (CoroutineActions kind 9 checks it,
    // LauncherAction 3 asks, StateCallback 4 takes the answer); reporting starts again once granted.
    val locationGranted = remember { mutableStateOf<Any?>(false) }
    val askingLocation = remember { mutableStateOf<Any?>(false) }
    // The permission dialog's result goes to StateCallback together with the two states, which the
    // code below reads.
    val locationRequest = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), StateCallback(locationGranted, askingLocation, 4))
    // Runs once. The check runs first, and the request is launched only when locationGranted is
    // not exactly true. Because the value is typed Any?, both false and null trigger the request.
    LaunchedEffect(Unit) {
        CoroutineActions(9, context, mutableStateOf(false), locationGranted).invoke(this)
        if (locationGranted.value != true) LauncherAction(3).also { it.launcher = locationRequest; it.flagState = askingLocation }.invoke()
    }
    // Keyed on the granted value, so start() runs on first composition and again whenever the
    // value changes, e.g. false to true after the user allows access.
    LaunchedEffect(locationGranted.value) {
        locationReporter.start()
    }
    val location by locationReporter.location.collectAsState()
    // Each new non-null location is reported; null values are skipped.
    LaunchedEffect(location) {
        location?.let { locationReporter.report(it) }
    }

    val deepLink by DeepLinkService.pendingLink.collectAsState()
    // Each new pending link is opened through the NavController and the view models; a null link
    // does nothing.
    LaunchedEffect(deepLink) {
        deepLink?.let { DeepLinkService.open(it, navController, viewModel, user, context) }
    }

    // Detail and editor screens hide the navigation
    val showBottomBar = currentRoute != "event_detail" &&
        currentRoute != "create_post" &&
        currentRoute?.startsWith("share_post") != true &&
        currentRoute?.startsWith("edit_post") != true
    // At 600 dp and wider, the side rail replaces the bottom bar. The two conditions below are
    // exclusive, so at most one bar is shown.
    val isTablet = LocalConfiguration.current.screenWidthDp >= 600

    val onTabSelected: (String) -> Unit = onTabSelected@{ route ->
        // The tab whose stack is showing (the nearest tab route in the back stack) goes back to
        // its own first screen, e.g. Domů from feed_list opened on the home tab.
        val currentTab = navController.currentBackStack.value.lastOrNull { entry -> tabs.any { it.route == entry.destination.route } }
        // popBackStack(route, false) pops back to the tab's own root and keeps it. It returns
        // false when that route is not on the stack, and then the code falls through to a normal
        // navigate.
        if (currentTab?.destination?.route == route && navController.popBackStack(route, false)) return@onTabSelected
        // Switching tabs pops back to the start destination and saves the popped stack, then
        // restores the target tab's saved stack. For example, leaving search for profile stores
        // search's screens, and returning to search brings them back. launchSingleTop prevents a
        // second copy of a tab already on top.
        navController.navigate(route) {
            popUpTo(navController.graph.findStartDestination().id) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }

    // innerPadding covers the system bars and the bottom bar's height, so the nav host never lies
    // under either one.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            if (showBottomBar && !isTablet) {
                LabeledChip(
                    text = currentRoute,
                    onClick = onTabSelected,
                    coCreatorBadge = coCreatorCount,
                    notificationBadge = notificationCount
                )
            }
        },
        contentWindowInsets = WindowInsets.systemBars
    ) { innerPadding ->
        Row(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            if (showBottomBar && isTablet) {
                IconLabeledChip(
                    text = currentRoute,
                    onClick = onTabSelected,
                    coCreatorBadge = coCreatorCount,
                    notificationBadge = notificationCount,
                    spacing = 8f
                )
            }
            // weight(1f) gives the nav host all the width the rail leaves, or the full width on
            // phones.
            MainNavHost(
                navController = navController,
                user = user,
                viewModel = viewModel,
                storyManager = storyManager,
                feedViewModel = feedViewModel,
                notificationViewModel = notificationViewModel,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

// ─── Pulse Overlay ────────────────────────────────────────────────────────────

@Composable
fun PulseOverlay(message: SystemMessage, onClick: () -> Unit) {
    // expanded toggles with each tap on the banner and is handed to the content, which uses it for
    // the message's line limit.
    val expanded = remember { mutableStateOf(false) }
    // Both animations share a 1600 ms duration and easing, so they move together: the dot grows
    // from 0.9 to 1.5 while fading from 0.7 to 0, then restarts. The State objects themselves are
    // passed to the content, not their current values.
    val infiniteTransition = rememberInfiniteTransition()
    val pulseScale = infiniteTransition.animateFloat(
        initialValue = 0.9f,
        targetValue = 1.5f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1600, easing = LinearOutSlowInEasing)),
        label = "pulse-scale"
    )
    val pulseAlpha = infiniteTransition.animateFloat(
        initialValue = 0.7f,
        targetValue = 0.0f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1600, easing = LinearOutSlowInEasing)),
        label = "pulse-alpha"
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Surface(
            onClick = { expanded.value = !expanded.value },
            shape = RoundedCornerShape(18.dp),
            color = Color.White.copy(alpha = 0.96f),
            shadowElevation = 14.dp,
            border = BorderStroke(1.dp, Color.Black.copy(alpha = 0.06f))
        ) {
            // The banner's content is the first commit's ConcertScreenLambda kind 0: the pulsing
            // dot, the title, the message (two lines until a tap expands it) and the close target.
            // One instance a message: the same instance is skipped on recomposition.
            val content = remember(message) { ConcertScreenLambda(0) }
            // These fields are reassigned on every recomposition, so the remembered instance
            // always sees the latest callback and states before it is invoked.
            content.onClick = onClick
            content.subtitleState = pulseScale
            content.listState = pulseAlpha
            content.titleState = message
            content.stateValue = expanded
            content()
        }
    }
}

// ─── Badge ────────────────────────────────────────────────────────────────────

@Composable
fun AnimatedBadge(message: SystemMessage, onClick: () -> Unit) {
    // visible starts false and becomes true in the first effect, so AnimatedVisibility sees a
    // false-to-true change and plays its enter animation: a 300 ms fade plus a scale from 0.92
    // over 350 ms. The 0.5 black scrim switches on at the same moment without animating.
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        visible = true
    }
    val infiniteTransition = rememberInfiniteTransition()
    val pulseScale by infiniteTransition.animateFloat(
        initialValue = 0.9f,
        targetValue = 1.5f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1600, easing = LinearOutSlowInEasing)),
        label = "pulse-scale"
    )
    val pulseAlpha by infiniteTransition.animateFloat(
        initialValue = 0.7f,
        targetValue = 0.0f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1600, easing = LinearOutSlowInEasing)),
        label = "pulse-alpha"
    )
    val interactionSource = remember { MutableInteractionSource() }
    // The scrim fills the screen, and a tap on it with no ripple calls onClick. With onClick wired
    // to dismiss the message, that closes the card.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = if (visible) 0.5f else 0.0f), RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.Center
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(animationSpec = tween(300)) +
                scaleIn(animationSpec = tween(350), initialScale = 0.92f)
        ) {
            Surface(shape = RoundedCornerShape(18.dp), color = Color.White) {
                Column(
                    modifier = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 12 dp gold dot reads the pulse values inside the graphicsLayer block, so
                    // each animation frame changes only the layer's scale and alpha.
                    Box(
                        modifier = Modifier
                            .size(12.dp)
                            .graphicsLayer {
                                scaleX = pulseScale
                                scaleY = pulseScale
                                alpha = pulseAlpha
                            }
                            .background(GoldColor, CircleShape)
                    )
                    // A null title shows as empty text rather than failing.
                    Text(text = message.title ?: "")
                    IconButton(onClick = onClick) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
        }
    }
}

@Composable
fun VideoPreview(message: SystemMessage, onClick: () -> Unit) {
    val context = LocalContext.current
    var visible by remember { mutableStateOf(false) }
    // videoURL wins over videoMp4Url; an empty string counts as absent, so { videoURL = "",
    // videoMp4Url = "x.mp4" } plays the mp4 url.
    val uri: Uri? = remember(message) {
        (message.videoURL?.takeIf { it.isNotEmpty() }
            ?: message.videoMp4Url?.takeIf { it.isNotEmpty() })?.let { Uri.parse(it) }
    }
    // A player is built once per uri, and a null uri gives no player. When playback reaches
    // STATE_ENDED, the listener calls onClick, so the preview closes itself at the end of the
    // video.
    val player = remember(uri) {
        uri?.let {
            ExoPlayer.Builder(context).build().apply {
                setMediaItem(MediaItem.fromUri(it))
                prepare()
                playWhenReady = true
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_ENDED) {
                            onClick()
                        }
                    }
                })
            }
        }
    }
    // Keyed on player, so the player is released both when the composable leaves and when a new
    // uri replaces it.
    DisposableEffect(player) {
        onDispose {
            player?.release()
        }
    }
    // With no usable url, the preview closes at once without ever becoming visible; otherwise the
    // fade-in starts.
    LaunchedEffect(Unit) {
        if (uri == null) {
            onClick()
        } else {
            visible = true
        }
    }
    // Once visible turns true, the overlay fades from 0 to 1 and the content grows from 0.92 to
    // full size, both over 500 ms.
    val overlayAlpha by animateFloatAsState(
        targetValue = if (visible) 1.0f else 0.0f,
        animationSpec = tween(500),
        label = "videoOverlayAlpha"
    )
    val contentScale by animateFloatAsState(
        targetValue = if (visible) 1.0f else 0.92f,
        animationSpec = tween(500, easing = FastOutSlowInEasing),
        label = "videoOverlayScale"
    )
    val interactionSource = remember { MutableInteractionSource() }

    // A tap anywhere on the overlay stops playback and closes it. The player is then released when
    // the effect above is disposed.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .alpha(overlayAlpha)
            .background(Color.Black.copy(alpha = 0.25f), RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    player?.stop()
                    onClick()
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    scaleX = contentScale
                    scaleY = contentScale
                }
        ) {
            if (player != null) {
                // The factory runs once and attaches the remembered player to a new PlayerView.
                // Without a player the box stays empty.
                AndroidView(
                    factory = { viewContext -> PlayerView(viewContext).apply { this.player = player } },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
