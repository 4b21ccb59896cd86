/*
 * Builds the concert passport screens in Compose: the passport tab, the ladder of titles, stamp
 * and achievement sheets, the weekly challenge, filter chips and community rows. Most data is read
 * from shared objects' flows (PassportScoring for points and titles, PassportRepository for
 * stamps, achievements and pending badges, WeeklyChallenges, CommunityService) through
 * collectAsState, so each piece recomposes when those flows emit. PassportContent ties it
 * together: its effects refresh the stamps and scoring, load the user's concert lists, sync the
 * weekly challenge and mark items seen, then it lays out the sections and opens achievement sheets
 * over them. A few entry points take (changed, composer) and wrap the private composables at the
 * end of the file.
 */
package app.passport

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.currentComposer
import app.feed2.StampContentLambda
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.concert.ui.CommentSectionKt
import app.editorial.AppColors
import app.editorial.AppDimens
import app.firebase.Achievement
import app.firebase.AchievementCatalog
import app.firebase.CommunityService
import app.firebase.FirebaseManager
import app.firebase.FollowableProfile
import app.firebase.PassportRepository
import app.firebase.PassportScoring
import app.firebase.RankedUser
import app.firebase.WeeklyChallenges
import app.ticket.StampTicket
import app.ui2.EventListLoader
import app.ui2.UserStateSyncAction
import coil.compose.AsyncImage
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.PassportStamp
import com.lanroria.promusica.models.PassportTitle
import com.lanroria.promusica.models.WeeklyChallenge
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import libnames.toColor
import r0.compose
import venue.Motifs
import venue.PassportMapScreen
import viewmodel.EventViewModel
import viewmodel.FeedViewModel
import viewmodel.StoryManager
import viewmodel.SuspendTaskLambda2
import viewmodel.UserViewModel

/**
 * The Czech locale shared by every date format in this file.
 */
private val czech = Locale("cs", "CZ")

/**
 * Day, month and year separated by a dot and a space, with no leading zeros.
 */
private fun dayText(date: Date): String = SimpleDateFormat("d. M. yyyy", czech).format(date)

/**
 * The concert passport: the passport tab, the titles ladder, stamps, achievements, the weekly
 * challenge and the listeners' league. Static for the decompiled Java callers; those that pass the
 * changed flags first use the bridges, whose source-form composables are the private ones below
 * the object.
 */
object PassportComposables {

    // Slots

    /** The back arrow of the passport screens' top bars. */
    @JvmField
    val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět", tint = AppColors.textPrimary) }

    /** The title of the titles ladder's top bar. */
    @JvmField
    val topBarTitle: @Composable () -> Unit = { Text("Tituly", fontWeight = FontWeight.Bold, color = AppColors.textPrimary) }

    /** The "all months" entry of the stamp timeline's month menu. */
    @JvmField
    val allMonthsLabel: @Composable () -> Unit = { Text("Všechny měsíce") }

    /** The check mark of the month menu when no month is chosen. */
    @JvmField
    val bottomBar: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null, tint = AppColors.accent) }

    /** The check mark of the chosen month in the month menu. */
    @JvmField
    val badgeLambda: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null, tint = AppColors.accent) }

    /** The stamp timeline's only item when the filters match no stamp. */
    @JvmField
    val filterRowContent: @Composable LazyItemScope.() -> Unit = { EmptyFilterMessage() }

    // Titles

    /** The current title and the way to the next; a tap opens the titles ladder. */
    @JvmStatic @Composable
    fun titlesScreen(onClick: () -> Unit) {
        val points by PassportScoring.pointsFlow.collectAsState()
        val level by PassportScoring.levelFlow.collectAsState()
        val next by PassportScoring.nextLevelFlow.collectAsState()
        val toNext by PassportScoring.pointsToNextFlow.collectAsState()
        // When the level flow holds no title yet, the title is worked out from the points alone.
        val title = level ?: PassportTitle.forPoints(points)
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface).clickable(onClick = onClick).padding(AppDimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.EmojiEvents, contentDescription = null, tint = AppColors.gold)
                Text(title.displayName, modifier = Modifier.weight(1f).padding(start = AppDimens.spacingSmall), fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                Text("$points b.", color = AppColors.accent, fontWeight = FontWeight.Bold)
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Tituly", tint = AppColors.textSecondary)
            }
            // With no next title (the top of the ladder) neither the bar nor the remaining-points
            // line is drawn.
            next?.let { nextTitle ->
                val span = (nextTitle.minPoints - title.minPoints).coerceAtLeast(1)
                // Progress runs over the span between the two thresholds, kept at least 1 against
                // division by zero: current minimum 100, next 250 and 160 points give 60/150 =
                // 0.4. The clamp to 0..1 keeps the bar sane when the level flow's title and the
                // points disagree.
                LinearProgressIndicator(
                    progress = { ((points - title.minPoints).toFloat() / span).coerceIn(0f, 1f) },
                    modifier = Modifier.fillMaxWidth(), color = AppColors.accent, trackColor = AppColors.divider,
                )
                // The flow's points-to-next are preferred; without them the gap is computed, e.g.
                // 250 − 160 = 90.
                Text("Ještě ${toNext ?: (nextTitle.minPoints - points)} b. do titulu ${nextTitle.displayName}", fontSize = 12.sp, color = AppColors.textSecondary)
            }
        }
    }

    /** The titles ladder ("titles_ladder"): every title with its threshold, the reached ones marked. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun PassportScreen(onBack: () -> Unit) {
        val points by PassportScoring.pointsFlow.collectAsState()
        // Here the current title is always derived from the points, not from the level flow used
        // by titlesScreen.
        val current = PassportTitle.forPoints(points)
        Scaffold(
            topBar = {
                TopAppBar(
                    title = topBarTitle,
                    navigationIcon = { IconButton(onClick = onBack, content = backIcon) },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.surface),
                )
            },
            containerColor = AppColors.background,
        ) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = AppDimens.screenPadding), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                item { Text("Máte $points bodů", modifier = Modifier.padding(vertical = AppDimens.spacingMedium), fontSize = 18.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary) }
                // Titles are listed in the reverse of their declaration order. A row counts as
                // reached when the points meet its threshold, and as current when it equals the
                // title the points map to.
                items(PassportTitle.entries.reversed()) { title -> showTitleRow(title, points, title == current, points >= title.minPoints) }
            }
        }
    }

    /** One step of the titles ladder: its threshold, and how far [points] are from it. */
    @JvmStatic @Composable
    fun showTitleRow(title: PassportTitle, points: Int, isCurrent: Boolean, isReached: Boolean) {
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                .background(if (isCurrent) AppColors.accent.copy(alpha = 0.12f) else AppColors.surface)
                .padding(AppDimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Reached steps get a gold trophy; the others get a muted lock.
            Icon(if (isReached) Icons.Filled.EmojiEvents else Icons.Filled.Lock, contentDescription = null, tint = if (isReached) AppColors.gold else AppColors.textMuted)
            Column(Modifier.weight(1f).padding(start = AppDimens.spacingMedium)) {
                Text(title.displayName, fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal, color = if (isReached) AppColors.textPrimary else AppColors.textSecondary)
                // The current title is tested before reached, so the current row reads "Váš titul"
                // although it is also reached. An unreached row shows the shortfall: threshold 500
                // with 320 points gives "Chybí 180 b.".
                Text(
                    when {
                        isCurrent -> "Váš titul"
                        isReached -> "Dosaženo"
                        else -> "Chybí ${title.minPoints - points} b."
                    },
                    fontSize = 12.sp, color = AppColors.textSecondary,
                )
            }
            Text("${title.minPoints} b.", fontSize = 13.sp, color = AppColors.textSecondary)
        }
    }

    // The passport tab

    /**
     * The passport tab ("passport"): the passport book with the user's stamps, the way to the
     * next title, this week's challenge, the achievements, the map of the venues and the league.
     * The stamps are rebuilt from the user's attended concerts whenever the user or the events
     * change.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun PassportContent(
        eventViewModel: EventViewModel,
        userViewModel: UserViewModel,
        onStampClick: (PassportStamp) -> Unit,
        onEventClick: (ConcertEvent) -> Unit,
        onOpenAllStamps: () -> Unit,
        onOpenTitles: () -> Unit,
        onUserClick: (String, String) -> Unit,
    ) {
        val context = LocalContext.current
        val user by userViewModel.currentUser.collectAsState()
        val events by eventViewModel.events.collectAsState()
        val pastEvents by eventViewModel.pastEvents.collectAsState()
        val stamps by PassportRepository.stampsFlow.collectAsState()
        val achievements by PassportRepository.achievementState.collectAsState()
        val loading by PassportRepository.loadingState.collectAsState()
        val points by PassportScoring.pointsFlow.collectAsState()
        val level by PassportScoring.levelFlow.collectAsState()
        val next by PassportScoring.nextLevelFlow.collectAsState()
        val toNext by PassportScoring.pointsToNextFlow.collectAsState()
        val challenge by WeeklyChallenges.challenge.collectAsState()
        val league by CommunityService.reviewsFlow.collectAsState()
        var openAchievement by remember { mutableStateOf<Achievement?>(null) }
        // Coming and past events are merged and deduplicated by id, keeping the first occurrence,
        // so an event in both lists keeps its entry from events. It is recomputed only when either
        // list changes.
        val allEvents = remember(events, pastEvents) { (events + pastEvents).distinctBy { it.id } }

        // Restarts, cancelling any running pass, whenever the user or the merged events change.
        // The scoring reads stampsFlow.value only after fetchAndRefresh returns, so it sees
        // whatever stamps that call has published by then. With no user, nulls and zero completed
        // challenges are passed.
        LaunchedEffect(user, allEvents) {
            val current = user
            PassportRepository.fetchAndRefresh(context, current, allEvents, emptyList(), current?.id, FirebaseManager.getInstance())
            PassportScoring.updatePassport(
                PassportRepository.stampsFlow.value, ArrayList(allEvents), current?.id, current?.totalPoints, current?.completedWeeklyChallenges?.size ?: 0,
            )
        }
        // The passport's load (EventListLoader): the user's coming and past concerts, this week's
        // challenge and the league, whose own row is found by the sign-in id.
        val authId = userViewModel.repository.currentUserId()
        // The context must be a ViewModelStoreOwner, or this cast throws. The two view models
        // below are scoped to it, so they are the same instances other code gets from that owner.
        val activity = context as ViewModelStoreOwner
        val feedViewModel = viewModel<FeedViewModel>(activity)
        val storyManager = viewModel<StoryManager>(activity)
        val posts by feedViewModel.posts.collectAsState()
        val stories by storyManager.stories.collectAsState()
        // These two lists are remembered across recompositions and filled by the loader; the
        // screen reads attendingEvents for the map and the coming concerts.
        val attendingEvents = remember { mutableStateOf(emptyList<ConcertEvent>()) }
        val userPastEvents = remember { mutableStateOf(emptyList<ConcertEvent>()) }
        // The other states handed to the loader are fresh wrappers holding the values current at
        // launch; the screen reads none of them back.
        LaunchedEffect(user, allEvents) {
            EventListLoader(
                eventViewModel, authId, feedViewModel, storyManager, mutableStateOf(events), mutableStateOf(pastEvents), mutableStateOf(user),
                attendingEvents, userPastEvents, mutableStateOf(emptyList<WeeklyChallenge>()), mutableStateOf(posts), mutableStateOf(stories),
            ).load()
        }
        // A challenge fulfilled by the week's stamps is kept in the user's profile.
        val weekly = challenge
        // The challenge counts as fulfilled once the stamps' progress reaches the goal: goal 2
        // with progress 2 gives true. With no challenge it is false.
        val fulfilled = weekly != null && WeeklyChallenges.progress(weekly, stamps) >= weekly.goal
        // Keyed on the challenge and the fulfilled flag, so the sync runs again each time either
        // changes, for example once when the challenge turns fulfilled.
        LaunchedEffect(weekly, fulfilled) {
            UserStateSyncAction(userViewModel, mutableStateOf(weekly), mutableStateOf(fulfilled), mutableStateOf(user)).invoke(this)
        }
        // A badge just completed is announced with its share; closing marks every completed one seen.
        val pending by PassportRepository.pendingFlow.collectAsState()
        val earned = remember { mutableStateOf<Achievement?>(null) }
        // Each new pending list puts its first badge into earned; an empty list leaves the current
        // value as it is.
        LaunchedEffect(pending) { pending.firstOrNull()?.let { earned.value = it } }
        // Stamps and milestones on show count as seen once the repository has published them.
        LaunchedEffect(Unit) { SuspendTaskLambda2(context, 13).invoke(this) }
        val scope = rememberCoroutineScope()

        Column(
            Modifier.fillMaxSize().background(AppColors.background).verticalScroll(rememberScrollState()).padding(AppDimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
        ) {
            PassportUi.PassportTitle("Můj passport")
            val current = user
            // Without a user, only the heading and the sign-in hint are drawn. The early return
            // ends the Column's content, while the sheets after the Column still follow their own
            // state.
            if (current == null) {
                Text("Přihlaste se a sbírejte razítka z koncertů, které navštívíte.", color = AppColors.textSecondary)
                return@Column
            }
            // A missing points-to-next value is passed as 0.
            PassportUi.drawStampGrid(
                stamps, current.displayName, current.profileImageURL, (level ?: PassportTitle.forPoints(points)).displayName, points,
                next?.displayName, toNext ?: 0, PassportRepository.distinctComposers, PassportRepository.distinctVenues,
                PassportRepository.distinctVenueCities, onStampClick,
            )
            // The empty state waits until loading ends, so it does not show while the stamps are
            // still arriving.
            if (stamps.isEmpty() && !loading) PassportEmptyStateContent()
            if (stamps.isNotEmpty()) {
                OutlinedButton(onClick = onOpenAllStamps, modifier = Modifier.fillMaxWidth()) { Text("Všechna razítka (${stamps.size})") }
            }
            titlesScreen(onOpenTitles)
            challenge?.let { weekly ->
                val weekEvents = allEvents.filter { it.isUpcoming && !it.startDate.before(weekly.weekStart) && !it.startDate.after(weekly.weekEnd) }
                showWeeklyChallenge(weekly, weekEvents, onEventClick, onOpenTitles)
            }
            if (achievements.isNotEmpty()) {
                SectionTitle("Odznaky")
                // A tapped badge is stored in openAchievement, which opens its sheet below the
                // column.
                BadgeGrid(achievements) { openAchievement = it }
            }
            SectionTitle("Mapa sálů")
            val attending = attendingEvents.value
            // A tap on the map prefers the stamp with the concert's id and falls back to an
            // attended event with that id; when neither matches, nothing happens.
            PassportMapScreen(stamps, attending, { concert ->
                stamps.find { it.id == concert.id }?.let(onStampClick) ?: attending.find { it.id == concert.id }?.let(onEventClick)
            })
            UpcomingConcertList(attending, current.attendingEventIDs.toSet(), onEventClick)
            StatsSectionContent()
            if (league.isNotEmpty()) {
                SectionTitle("Žebříček posluchačů")
                // The league row whose id equals the sign-in id is highlighted as the user's own.
                league.forEach { ranked -> CommentSectionKt.RankingItem(ranked, ranked.id == authId) { onUserClick(ranked.id, ranked.displayName) } }
            }
        }

        // A stamp counts toward the opened achievement when building achievements from that stamp
        // alone gives the same achievement id a progress above zero. This is checked per stamp on
        // every recomposition while the sheet is open.
        openAchievement?.let { achievement ->
            showFilteredStamps(achievement, stamps.filter { AchievementCatalog.buildAchievements(listOf(it)).any { a -> a.id == achievement.id && a.progress > 0 } }, {
                // The sheet is closed before the stamp is forwarded, so the stamp's own screen
                // does not open under it.
                openAchievement = null
                onStampClick(it)
            }, { openAchievement = null })
        }
        earned.value?.let { achievement ->
            val close = remember(context) { AchievementsActions(1).also { it.artistList = context; it.followingList = earned } as () -> Unit }
            ModalBottomSheet(onDismissRequest = close, containerColor = AppColors.surface) {
                PassportStampDialog(AchievementCatalog.colorFor(achievement).toColor(), achievement, AchievementCatalog.describe(achievement), scope, context, close).Content(this)
            }
        }
    }

    /** Decompiled form (changed, composer): the points, title and stamp count. */
    @JvmStatic
    fun PassportSection(changed: Int, composer: Composer) = composer.compose { PassportSectionContent() }

    /** Decompiled form (changed, composer): the passport without any stamp yet. */
    @JvmStatic
    fun PassportEmptyState(changed: Int, composer: Composer) = composer.compose { PassportEmptyStateContent() }

    /** Decompiled form (changed, composer): where the points came from. */
    @JvmStatic
    fun StatsSection(changed: Int, composer: Composer) = composer.compose { StatsSectionContent() }

    /** The user's coming concerts, the ones the user goes to ([attendingIds]) marked. */
    @JvmStatic @Composable
    fun UpcomingConcertList(events: List<ConcertEvent>, attendingIds: Set<String>, onEventClick: (ConcertEvent) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            SectionTitle("Razítka, která přijdou")
            // The hint replaces the list only when there are no coming concerts.
            if (events.isEmpty()) Text("Označte „Jdu“ u koncertu a razítko získáte po jeho skončení.", fontSize = 13.sp, color = AppColors.textSecondary)
            // Sorted by start date, earliest first; the caller's list is left unchanged.
            events.sortedBy { it.startDate }.forEach { event ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) { ConcertRow(event) { onEventClick(event) } }
                    // The "Jdu" mark appears only for ids in attendingIds.
                    if (event.id in attendingIds) Text("Jdu", fontSize = 11.sp, fontWeight = FontWeight.Bold, color = AppColors.success)
                }
            }
        }
    }

    /** A concert as a card with its poster. */
    @JvmStatic @Composable
    fun ConcertCard(event: ConcertEvent, onClick: () -> Unit) {
        Column(Modifier.width(200.dp).clip(RoundedCornerShape(14.dp)).background(AppColors.surface).clickable(onClick = onClick)) {
            // The poster is cropped to a fixed height, and the photo background fills that area
            // when there is no image.
            AsyncImage(event.imageURL, event.title, Modifier.fillMaxWidth().height(110.dp).background(AppColors.photoBackground), contentScale = ContentScale.Crop)
            Column(Modifier.padding(AppDimens.spacingSmall)) {
                Text(event.title, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // The line joins the date and the venue name and is cut to one line.
                Text(dayText(event.startDate) + " · " + event.venue.name, fontSize = 11.sp, color = AppColors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    /** A concert as a line: date, title and venue. */
    @JvmStatic @Composable
    fun ConcertRow(event: ConcertEvent, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = AppDimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
            // The short date (day and month, no year) sits in a fixed-width column, so the titles
            // of successive rows line up.
            Text(SimpleDateFormat("d. M.", czech).format(event.startDate), modifier = Modifier.width(56.dp), fontWeight = FontWeight.Bold, color = AppColors.accent)
            Column(Modifier.weight(1f)) {
                Text(event.title, fontSize = 14.sp, color = AppColors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(event.venue.name, fontSize = 11.sp, color = AppColors.textSecondary, maxLines = 1)
            }
        }
    }

    // Stamps

    /**
     * A stamp opened from the timeline, in a sheet: the first commit's stamp detail
     * (StampContentLambda 1: its ticket, hall, city, date, rating and the concert to open, [onOpen]).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun showStampCard(stamp: PassportStamp, number: Int, onOpen: () -> Unit, onDismiss: () -> Unit) {
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = AppColors.surface) {
            // The stamp, its number and the open action are set on the content object, which is
            // then invoked with the sheet's scope, the current composer and changed flags of 0.
            StampContentLambda(1).also { it.number = number; it.value = stamp; it.callback = onOpen }(this, currentComposer, 0)
        }
    }

    /** A stamp just earned, stamped at [stampedAt] (epoch milliseconds), with its share action. */
    @JvmStatic @Composable
    fun drawPassportStamp(stamp: PassportStamp, stampedAt: Long, onShare: () -> Unit) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall), horizontalAlignment = Alignment.CenterHorizontally) {
            // The ticket number counts stampList from the oldest. Sorted newest first, a listed
            // stamp gets size − index: with 5 stamps, the one at index 1 is number 4. A stamp not
            // in the list gets size + 1, the next number.
            val newestFirst = stampList.sortedByDescending { it.date }
            StampTicket(stamp, if (stamp in newestFirst) newestFirst.size - newestFirst.indexOf(stamp) else newestFirst.size + 1)
            // The stamping time is taken as epoch milliseconds and shown as a day.
            Text("Orazítkováno ${dayText(Date(stampedAt))}", fontSize = 12.sp, color = AppColors.textSecondary)
            TextButton(onClick = onShare) {
                Icon(Icons.Outlined.Share, contentDescription = null, tint = AppColors.accent)
                Text("  Sdílet", color = AppColors.accent)
            }
        }
    }

    // Achievements

    /** The achievements as motif badges, three to a row. */
    @JvmStatic @Composable
    fun BadgeGrid(achievements: List<Achievement>, onClick: (Achievement) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            // Seven achievements give rows of 3, 3 and 1.
            achievements.chunked(3).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                    row.forEach { achievement -> Box(Modifier.weight(1f)) { achievementTile(achievement) { onClick(achievement) } } }
                    // Short rows are padded with spacers of the same weight, so a lone tile keeps
                    // a third of the width instead of stretching.
                    repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        }
    }

    /** One achievement: its motif, name and progress. */
    @JvmStatic @Composable
    fun achievementTile(achievement: Achievement, onClick: () -> Unit) {
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).clickable(onClick = onClick).padding(AppDimens.spacingSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The motif is drawn as complete or not according to the achievement's own flag.
            Motifs.MotifChip(Motifs.motifIcon(achievement), achievement.isComplete, modifier = Modifier.size(56.dp, 70.dp))
            Text(achievement.name, fontSize = 12.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // Progress is capped at the threshold, so 5 against a threshold of 3 shows "3/3".
            Text("${achievement.progress.coerceAtMost(achievement.threshold)}/${achievement.threshold}", fontSize = 11.sp, color = AppColors.textSecondary)
        }
    }

    /**
     * An achievement opened: its detail sheet (what it asks, its progress, its share once complete)
     * with the [stamps] that count towards it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun showFilteredStamps(achievement: Achievement, stamps: List<PassportStamp>, onStampClick: (PassportStamp) -> Unit, onClose: () -> Unit) {
        // All stamps are collected separately from the filtered [stamps], and both are handed to
        // the detail content.
        val allStamps by PassportRepository.stampsFlow.collectAsState()
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        ModalBottomSheet(onDismissRequest = onClose, containerColor = AppColors.surface) {
            // StampDetailContent returns the sheet's content, which is invoked at once with the
            // sheet's column scope.
            StampDetailContent(
                AchievementCatalog.colorFor(achievement).toColor(), AchievementCatalog.describe(achievement), achievement, scope, context, allStamps, stamps, onStampClick,
            )(this)
        }
    }

    // Filters

    /** A filter's summary chip: its [label] and how many of its [options] are [selected], in [color] (packed). */
    @JvmStatic @Composable
    fun drawFilterChip(label: String?, options: List<*>?, selected: Set<*>?, color: Long) {
        // The packed colour is converted once and used for the border, fill and text.
        val tint = color.toColor()
        // Only selected values found in options are counted; null options count every selected
        // value, and null selected counts 0. Options [a, b] with {a, c} selected give 1, shown as
        // "label · 1".
        val count = selected?.count { options?.contains(it) != false } ?: 0
        Text(
            if (count > 0) "${label.orEmpty()} · $count" else label.orEmpty(),
            modifier = Modifier.clip(CircleShape).border(1.dp, if (count > 0) tint else AppColors.divider, CircleShape)
                .background(if (count > 0) tint.copy(alpha = 0.12f) else Color.Transparent).padding(horizontal = 12.dp, vertical = 6.dp),
            fontSize = 12.sp, color = if (count > 0) tint else AppColors.textPrimary,
        )
    }

    /** A row of chips of which one ([selected], or none) is chosen; a tap passes the chip's index. */
    @JvmStatic @Composable
    fun OptionSelector(options: List<String>, selected: Int?, onSelect: (Int) -> Unit) {
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            // A null selection matches no index, so no chip is chosen; a tap passes the index, not
            // the option text.
            options.forEachIndexed { index, option -> FilterChip(selected = index == selected, onClick = { onSelect(index) }, label = { Text(option) }) }
        }
    }

    // Weekly challenge

    /** This week's challenge, with the week's concerts that fulfil it and the way to the points. */
    @JvmStatic @Composable
    fun showWeeklyChallenge(challenge: WeeklyChallenge, events: List<ConcertEvent>, onEventClick: (ConcertEvent) -> Unit, onShowPoints: () -> Unit) {
        val completed by WeeklyChallenges.isCompleted.collectAsState()
        val stamps by PassportRepository.stampsFlow.collectAsState()
        // Progress is capped at the goal, so extra stamps do not overfill the count.
        val progress = WeeklyChallenges.progress(challenge, stamps).coerceAtMost(challenge.goal)
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.accent.copy(alpha = 0.08f)).padding(AppDimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacingXs),
        ) {
            Text("VÝZVA TÝDNE · ${challenge.weekLabel}", fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.5.sp, color = AppColors.accent)
            Text(challenge.displayTitle, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            challenge.detail?.let { Text(it, fontSize = 13.sp, color = AppColors.textSecondary) }
            // A completed challenge forces a full bar; otherwise the goal is kept at least 1
            // against division by zero, so 1 of 3 gives about 0.33.
            LinearProgressIndicator(
                progress = { if (completed) 1f else progress.toFloat() / challenge.goal.coerceAtLeast(1) },
                modifier = Modifier.fillMaxWidth(), color = AppColors.accent, trackColor = AppColors.divider,
            )
            // Once completed, the count shows the goal regardless of the computed progress.
            Text("Splněno ${if (completed) challenge.goal else progress} z ${challenge.goal}", fontSize = 12.sp, color = AppColors.textSecondary)
            // The "no concert" hint appears only when the challenge is not completed and the week
            // has no matching events.
            if (completed) {
                Text("Splněno ✓", fontWeight = FontWeight.Bold, color = AppColors.success)
            } else if (events.isEmpty()) {
                Text("Tento týden zatím žádný koncert nevyhovuje.", fontSize = 12.sp, color = AppColors.textSecondary)
            }
            // At most three of the week's concerts are listed.
            events.take(3).forEach { event -> ConcertRow(event) { onEventClick(event) } }
            TextButton(onClick = onShowPoints) { Text("Jak získat body", color = AppColors.accent) }
        }
    }

    /**
     * Decompiled form (challenge, selected, onClick, composer, changed; restarted by
     * venue.ReviewCardUpdater(0)): a weekly challenge as a card, its title and week, outlined
     * while [isSelected]; a tap runs [onClick].
     */
    @JvmStatic
    fun WeeklyChallengeCard(challenge: WeeklyChallenge, isSelected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = composer.compose {
        // Only a selected card gets the accent outline; otherwise an empty Modifier leaves the
        // chain unchanged.
        val outline = if (isSelected) Modifier.border(2.dp, AppColors.accent, RoundedCornerShape(14.dp)) else Modifier
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).then(outline).background(AppColors.surface).clickable(onClick = onClick).padding(AppDimens.spacingMedium)) {
            Text(challenge.displayTitle, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            Text(challenge.weekLabel, fontSize = 12.sp, color = AppColors.textSecondary)
        }
    }

    // Community

    /** A league of listeners under its [title]. */
    @JvmStatic @Composable
    fun leagueSection(title: String, users: List<RankedUser>) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) {
            SectionTitle(title)
            // No row is marked as the user's own here, and taps do nothing.
            users.forEach { user -> CommentSectionKt.RankingItem(user, false) {} }
        }
    }

    /** A person to follow: photo, name and role; a tap opens the profile, the button their passport. */
    @JvmStatic @Composable
    fun drawPersonRow(profile: FollowableProfile, showPassportButton: Boolean, onOpen: () -> Unit, onViewPassport: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(vertical = AppDimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(40.dp).clip(CircleShape).background(AppColors.photoBackground), contentAlignment = Alignment.Center) {
                // The photo is used when its URL is non-empty; otherwise the name's first letter
                // is shown in upper case, or nothing when the name is empty.
                if (!profile.profileImageURL.isNullOrEmpty()) AsyncImage(profile.profileImageURL, profile.displayName, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                else Text(profile.displayName.take(1).uppercase(), fontWeight = FontWeight.Bold, color = AppColors.textSecondary)
            }
            Column(Modifier.weight(1f).padding(horizontal = AppDimens.spacingMedium)) {
                Text(profile.displayName, fontWeight = FontWeight.Bold, color = AppColors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(profile.roleLabel, fontSize = 12.sp, color = AppColors.textSecondary)
            }
            // The passport button is optional and has its own action, separate from the row's tap.
            if (showPassportButton) TextButton(onClick = onViewPassport) { Text("Passport", color = AppColors.accent) }
        }
    }
}

/** The head of a stamp's sheet: its ticket ([number]), the concert and its composer. */
@Composable
fun StampHeader(stamp: PassportStamp, number: Int, modifier: Modifier?) {
    // A null modifier falls back to the plain Modifier.
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall), horizontalAlignment = Alignment.CenterHorizontally) {
        StampTicket(stamp, number)
        Text(stamp.eventTitle, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
        // The composer line is left out when the stamp has none.
        stamp.primaryComposer?.let { Text(it, fontSize = 13.sp, color = AppColors.textSecondary) }
    }
}

/** One line of a stamp's sheet: a small [label] and its [value]. */
@Composable
fun StampInfoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The label takes the free width, so the values line up at the right edge.
        Text(label, modifier = Modifier.weight(1f), fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.4.sp, color = AppColors.textMuted)
        Text(value, fontSize = 14.sp, color = AppColors.textPrimary)
    }
}

/** The label of the stamp sheet's button. */
val stampButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Otevřít koncert", color = Color.White) }

@Composable
private fun SectionTitle(text: String) {
    Text(text, fontSize = 17.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
}

@Composable
private fun PassportSectionContent() {
    val points by PassportScoring.pointsFlow.collectAsState()
    val level by PassportScoring.levelFlow.collectAsState()
    val stamps by PassportRepository.stampsFlow.collectAsState()
    // Points, title and stamp count are each collected from their own flow, so the strip
    // recomposes when any of them changes.
    Row(Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(accentColor).padding(AppDimens.spacingMedium), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            // As in titlesScreen, the level flow's title is preferred, with the points' title as
            // the fallback.
            Text((level ?: PassportTitle.forPoints(points)).displayName, color = textColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text("${stamps.size} razítek", color = Color.LightGray, fontSize = 12.sp)
        }
        Text("$points b.", color = textColor, fontSize = 22.sp, fontWeight = FontWeight.Black)
    }
}

@Composable
private fun PassportEmptyStateContent() {
    // Static content with no state; PassportContent shows it only when there are no stamps and
    // loading has ended.
    Column(Modifier.fillMaxWidth().padding(vertical = AppDimens.sectionSpacing), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("🎟", fontSize = 36.sp)
        Text("Zatím žádná razítka", fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
        Text("Razítko získáte za každý navštívený koncert.", fontSize = 13.sp, color = AppColors.textSecondary)
    }
}

@Composable
private fun StatsSectionContent() {
    val breakdown by PassportScoring.breakdownFlow.collectAsState()
    // Ten sources in a fixed order, each paired with its field of the scoring breakdown.
    val rows = listOf(
        "Návštěvy" to breakdown.visits, "Hodnocení" to breakdown.ratings, "Fotky" to breakdown.photos, "Videa" to breakdown.videos,
        "Nové sály" to breakdown.newVenues, "Nová města" to breakdown.newCities, "Noví skladatelé" to breakdown.newComposers,
        "Nové epochy" to breakdown.newEpochs, "Série" to breakdown.streakBonus, "Výzvy týdne" to breakdown.weeklyChallenge,
    )
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium)) {
        Text("Odkud jsou body", fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
        // Each row puts the label on the left, taking the free width, and the points on the right.
        rows.forEach { (label, value) ->
            Row(Modifier.fillMaxWidth().padding(vertical = 3.dp)) {
                Text(label, modifier = Modifier.weight(1f), fontSize = 13.sp, color = AppColors.textSecondary)
                Text("$value b.", fontSize = 13.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            }
        }
        // The divider is drawn after the last row, closing the card.
        HorizontalDivider(color = AppColors.divider)
    }
}
