/*
 * Builds the "events" tab from three view models: upcoming concerts, recent past concerts and the
 * refresh flag from the event model, the signed-in user, and the feed's posts. The first
 * composition loads events and posts only when they are still empty. While a quick list is held in
 * sectionState, it replaces the whole screen, and Back clears it. Otherwise the screen derives the
 * today, tomorrow and last-7-days lists on each recomposition. It then lays out a pull-to-refresh
 * list: header, search, chips, the user's next concert, upcoming concerts, the memories block,
 * recent concerts and the newest post. The private sameDay helper compares calendar days.
 */
package ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.screens.ConcertScreenLambda
import app.ui2.buildActiveMemories
import app.editorial.AppColors
import app.editorial.AppDimens
import app.ui2.DayLambda
import com.lanroria.promusica.models.ConcertEvent
import concerts.ui.ConcertCard
import concerts.ui.ConcertSection
import concerts.ui.PastFilter
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import viewmodel.EventViewModel
import viewmodel.FeedViewModel
import viewmodel.UserViewModel

/**
 * The "events" tab: upcoming concerts, quick lists for today, tomorrow and the last 7 days, the
 * recent concerts and the newest community post. The callbacks are the route's navigation actions,
 * in the order homeRouteContent passes them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    eventViewModel: EventViewModel,
    userViewModel: UserViewModel,
    feedViewModel: FeedViewModel,
    onEventClick: (ConcertEvent) -> Unit,
    onPastEventClick: (ConcertEvent) -> Unit,
    onEventIdClick: (String) -> Unit,
    onOpenSearch: () -> Unit,
    onCreateEvent: () -> Unit,
    onCreatePost: () -> Unit,
    onOpenFeed: () -> Unit,
    onOpenFeedList: () -> Unit,
    onOpenTitles: () -> Unit,
    onOpenPassport: (String) -> Unit,
    onOrganizerClick: (String) -> Unit,
    onArtistClick: (String, String) -> Unit,
    onOpenMemories: () -> Unit,
    onOpenPassportTab: () -> Unit,
) {
    // events holds the upcoming concerts, homeEvents the recent past ones (refreshHomeEvents).
    val events by eventViewModel.events.collectAsState()
    // These recent past concerts feed three parts: the "last 7 days" chip, the "recent concerts"
    // section and the memories block.
    val pastEvents by eventViewModel.homeEvents.collectAsState()
    val isRefreshing by eventViewModel.isRefreshing.collectAsState()
    val user by userViewModel.currentUser.collectAsState()
    val posts by feedViewModel.posts.collectAsState()
    // onRefresh is not a suspend lambda, so the pull-to-refresh reload is launched in this scope,
    // which is tied to the composition.
    val scope = rememberCoroutineScope()
    // The quick list that replaces the home list while it is open, with the events it shows.
    val sectionState = remember { mutableStateOf<Pair<PastFilter, List<ConcertEvent>>?>(null) }
    // The delegate and the MutableState it reads are the same object. So the chips' cast state and
    // this local variable see one value, and a write from either side recomposes the screen.
    var section by sectionState
    // The photo shown on the memories' cards.
    val photoIndex = remember { mutableIntStateOf(0) }

    // The Unit key runs this once each time the screen enters composition. The emptiness checks
    // keep a return to the tab from fetching again. Note that the home reload depends on the
    // upcoming list being empty, not the past one.
    LaunchedEffect(Unit) {
        if (events.isEmpty()) eventViewModel.refreshHomeEvents()
        if (feedViewModel.posts.value.isEmpty()) feedViewModel.refreshPosts()
    }
    // Back is only taken over while a quick list is open. With no quick list, Back falls through
    // to the navigation.
    BackHandler(enabled = section != null) { section = null }

    // The destructured events shadows the upcoming list. The early return skips the rest of the
    // screen, so the quick list is drawn alone. Only the PAST list routes taps to the past-concert
    // handler.
    section?.let { (filter, events) ->
        ConcertSection(filter, events, onEventClick = if (filter == PastFilter.PAST) onPastEventClick else onEventClick, onClose = { section = null })
        return
    }

    // now is read fresh on each recomposition. Concerts that pass midnight or leave the 7-day
    // window therefore move between lists on the next recomposition.
    val upcoming = events.filter { it.isUpcoming }
    val now = Date()
    // The PAST window is inclusive at both ends: 0..604,800,000 ms. For example, a concert 3 days
    // ago gives 259,200,000 and is kept. A concert still ahead gives a negative difference and is
    // dropped.
    val quickLists = listOf(
        PastFilter.TODAY to upcoming.filter { sameDay(it.startDate, now, 0) },
        PastFilter.TOMORROW to upcoming.filter { sameDay(it.startDate, now, 1) },
        PastFilter.PAST to pastEvents.filter { now.time - it.startDate.time in 0..7 * 86_400_000L },
    )
    // The signed-in user's next concert among the loaded ones, by id.
    val nextAttending = upcoming.firstOrNull { it.id in (user?.attendingEventIDs ?: emptyList()) }

    // The spinner follows the view model's isRefreshing, not local state. It only stops when
    // refreshHomeEvents clears that flag.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { scope.launch { eventViewModel.refreshHomeEvents() } },
        modifier = Modifier.fillMaxSize().background(AppColors.background),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
        ) {
            item {
                Column(Modifier.padding(horizontal = AppDimens.screenPadding, vertical = AppDimens.contentPadding)) {
                    Text("Koncerty", fontSize = 28.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                    // The greeting appears only once a user is loaded; with a null user, only the
                    // title is shown.
                    user?.let { Text("Dobrý den, ${it.displayName}", fontSize = 13.sp, color = AppColors.textSecondary) }
                }
            }
            item {
                Row(
                    modifier = Modifier
                        .padding(horizontal = AppDimens.screenPadding)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(AppColors.surface)
                        .clickable(onClick = onOpenSearch)
                        .padding(AppDimens.spacingMedium),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.Search, contentDescription = null, tint = AppColors.textSecondary)
                    Text("Hledat koncert, umělce, místo…", fontSize = 14.sp, color = AppColors.textSecondary)
                }
            }
            item {
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = AppDimens.screenPadding),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
                ) {
                    // The index passed on a tap matches the order of quickLists: 0 today, 1
                    // tomorrow, 2 past. The chip shows the list's size, so an empty list still
                    // gets a chip, showing "(0)".
                    quickLists.forEachIndexed { index, (filter, events) ->
                        val label = when (filter) {
                            PastFilter.TODAY -> "Dnes"
                            PastFilter.TOMORROW -> "Zítra"
                            PastFilter.PAST -> "Posledních 7 dní"
                        }
                        // DayLambda 12 opens the quick list of the chip's index with its events.
                        @Suppress("UNCHECKED_CAST")
                        AssistChip(onClick = { DayLambda(12).also { it.state = sectionState as MutableState<Any?> }.invoke(index, events) },
                            label = { Text("$label (${events.size})") })
                    }
                    AssistChip(onClick = onOpenMemories, label = { Text("Moje vzpomínky") })
                    AssistChip(onClick = onOpenPassportTab, label = { Text("Pas") })
                    AssistChip(onClick = onOpenTitles, label = { Text("Tituly") })
                }
            }
            // The comparison with true hides the button both when the flag is false and when no
            // user is signed in.
            if (user?.canCreateEventsNow == true) {
                item {
                    TextButton(onClick = onCreateEvent, modifier = Modifier.padding(horizontal = AppDimens.spacingSmall)) {
                        Icon(Icons.Filled.Add, contentDescription = null, tint = AppColors.accent)
                        Text("Přidat koncert", color = AppColors.accent)
                    }
                }
            }
            // This card opens the passport by event id, unlike the upcoming cards below, which
            // pass the whole event to onEventClick. It is the first upcoming concert, in list
            // order, whose id the user attends.
            nextAttending?.let { event ->
                item { SectionTitle("Váš nejbližší koncert") }
                item {
                    Column(Modifier.padding(horizontal = AppDimens.screenPadding)) {
                        ConcertCard(event = event, onClick = { onOpenPassport(event.id) })
                    }
                }
            }
            item { SectionTitle("Nadcházející koncerty") }
            if (upcoming.isEmpty()) {
                item {
                    // An empty list shows a loading text while refreshing, and the "no concerts
                    // yet" text otherwise.
                    Text(
                        if (isRefreshing) "Načítání…" else "Zatím tu nejsou žádné koncerty.",
                        modifier = Modifier.padding(horizontal = AppDimens.screenPadding),
                        fontSize = 13.sp,
                        color = AppColors.textSecondary,
                    )
                }
            }
            // LazyColumn requires unique keys, so each id may appear only once in upcoming. A
            // duplicate id would make the list throw.
            items(upcoming, key = { it.id }) { event ->
                Column(Modifier.padding(horizontal = AppDimens.screenPadding)) {
                    ConcertCard(event = event, onClick = { onEventClick(event) })
                    Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) {
                        // zip pairs ids and names by position and stops at the shorter list. take
                        // then caps the row at three artist buttons. For example, 5 ids and 4
                        // names give 3 buttons.
                        event.performerIDs.zip(event.performerNames).take(3).forEach { (id, name) ->
                            TextButton(onClick = { onArtistClick(id, name) }) { Text(name, fontSize = 11.sp, color = AppColors.accent) }
                        }
                        TextButton(onClick = { onOrganizerClick(event.creatorID) }) {
                            Text("Kalendář pořadatele", fontSize = 11.sp, color = AppColors.textSecondary)
                        }
                    }
                }
            }
            // The memories (the first commit's ConcertScreenLambda kind 5): two of the past
            // concerts the community left photos, videos, reviews or ratings on; "Historie →" opens the rest.
            item {
                Column(Modifier.padding(horizontal = AppDimens.screenPadding)) {
                    // remember keeps one instance across recompositions. Every field is reassigned
                    // below on each pass, before the call, so it always sees the current lists,
                    // user id, callbacks and the shared photoIndex.
                    val memories = remember { ConcertScreenLambda(5) }
                    memories.onClick = onOpenMemories
                    // Both upcoming and past concerts are passed; the third list is always empty
                    // here.
                    memories.subtitleState = buildActiveMemories(events, pastEvents, emptyList())
                    memories.listState = user?.id.orEmpty()
                    memories.titleState = onPastEventClick
                    memories.stateValue = photoIndex
                    memories()
                }
            }
            if (pastEvents.isNotEmpty()) {
                item { SectionTitle("Nedávné koncerty") }
                // The "past-" prefix keeps these keys from clashing with the upcoming items' keys
                // when an id is in both lists. Only the first 10 concerts are shown.
                items(pastEvents.take(10), key = { "past-" + it.id }) { event ->
                    Column(Modifier.padding(horizontal = AppDimens.screenPadding)) {
                        ConcertCard(event = event, onClick = { onPastEventClick(event) })
                    }
                }
            }
            item {
                Row(Modifier.padding(horizontal = AppDimens.screenPadding), verticalAlignment = Alignment.CenterVertically) {
                    Text("Z komunity", modifier = Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                    TextButton(onClick = onOpenFeedList) { Text("Vše", color = AppColors.accent) }
                }
            }
            // Only the first post is shown, and nothing is shown when posts is empty. A tap opens
            // the shared concert when the post has one, and the feed otherwise.
            posts.firstOrNull()?.let { post ->
                item {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = AppDimens.screenPadding)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(AppColors.surface)
                            .clickable { post.sharedEventID?.let(onEventIdClick) ?: onOpenFeed() }
                            .padding(AppDimens.spacingMedium),
                        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingXs),
                    ) {
                        Text(post.authorName, fontSize = 13.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                        // Text and shared title are optional. The text is cut to three lines, so a
                        // long post still fits on the card.
                        post.text?.let { Text(it, fontSize = 13.sp, maxLines = 3, color = AppColors.textPrimary) }
                        post.sharedEventTitle?.let { Text(it, fontSize = 12.sp, color = AppColors.accent) }
                    }
                }
            }
            item {
                TextButton(onClick = onCreatePost, modifier = Modifier.padding(horizontal = AppDimens.spacingSmall, vertical = AppDimens.spacingMedium)) {
                    Text("Napsat příspěvek", color = AppColors.accent)
                }
            }
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(
        text,
        modifier = Modifier.padding(horizontal = AppDimens.screenPadding, vertical = AppDimens.spacingXs),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        color = AppColors.textPrimary,
    )
}

/** Whether [date] falls on the calendar day [dayOffset] days after [now]. */
private fun sameDay(date: Date, now: Date, dayOffset: Int): Boolean {
    // Adding to DAY_OF_YEAR rolls the year over: on 31 December, an offset of 1 gives 1 January of
    // the next year, so comparing both year and day-of-year stays correct. Both calendars use the
    // default time zone.
    val day = Calendar.getInstance().apply { time = now; add(Calendar.DAY_OF_YEAR, dayOffset) }
    val other = Calendar.getInstance().apply { time = date }
    return day.get(Calendar.YEAR) == other.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
}
