/*
 * Shows past concerts as a scrollable list that can be narrowed in three steps: a mode switch,
 * then a year, then a month. MemoriesScreenK collects the event, past-event and review flows and
 * builds two candidate lists, one from buildActiveMemories and one from every started or archived
 * event deduplicated by id. The selected mode picks one of the two lists. The year and month
 * choices are derived from that list, and the remembered selections filter it. FilterChip and
 * MonthSelector hold no filter state; they report taps through callbacks, and the screen resets
 * dependent selections whenever a broader one changes. engagementScore decides which duplicate
 * record survives.
 */
package app.ui2

import com.lanroria.promusica.models.ConcertEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.TypographyDefaults
import viewmodel.EventViewModel
import viewmodel.UserViewModel
import app.concert.ui.ConcertEventScreen
import app.firebase.CommunityService

/**
 * Month number m (1 to 12) maps to index m - 1. The screen adds 1 to the zero-based
 * Calendar.MONTH, so the value stored in filters is already 1-based.
 */
val monthNames = listOf(
    "Leden",
    "Únor",
    "Březen",
    "Duben",
    "Květen",
    "Červen",
    "Červenec",
    "Srpen",
    "Září",
    "Říjen",
    "Listopad",
    "Prosinec"
)

@Composable
fun MemoriesScreenK(
    eventViewModel: EventViewModel,
    userViewModel: UserViewModel,
    onBack: () -> Unit,
    onEventClick: (ConcertEvent) -> Unit
) {
    // Each collected flow triggers recomposition on a new emission, and that recomputes the
    // remember blocks keyed on these values.
    val eventsState = eventViewModel.events.collectAsState()
    val pastEventsState = eventViewModel.pastEvents.collectAsState()
    val reviewsState = CommunityService.recentReviewsFlow.collectAsState()
    // This is read on every recomposition rather than remembered, and it is passed unchanged to
    // every card.
    val currentUserId = userViewModel.repository.currentUserId()

    // Keyed on Unit, so this loads only when the screen enters composition, not on recomposition.
    // The result arrives later through the pastEvents flow.
    LaunchedEffect(Unit) {
        eventViewModel.loadPastEvents()
    }

    // Plain remember, not rememberSaveable, so these selections are lost whenever the composable
    // leaves composition.
    val filterMode = remember { mutableStateOf(FilterMode.ACTIVE) }
    // A null year or month means no restriction on that field.
    val selectedYear = remember { mutableStateOf<Int?>(null) }
    val selectedMonth = remember { mutableStateOf<Int?>(null) }

    // Koncerty s aktivitou komunity
    val activeMemories = remember(eventsState.value, pastEventsState.value, reviewsState.value) {
        // This is recomputed only when one of the three keys changes, and it is ordered newest
        // first by start date.
        buildActiveMemories(eventsState.value, pastEventsState.value, reviewsState.value)
            .sortedByDescending { it.startDate }
    }

    // Všechny proběhlé koncerty: minulé události + archiv, duplicity podle id
    val allMemories = remember(eventsState.value, pastEventsState.value) {
        // The current time is captured only when the keys change. An event whose start time passes
        // while the screen is open is not added until a flow emits again.
        val now = java.util.Date()
        val pastState = pastEventsState.value
        // From the live event list, only events that have already started are kept. Archived
        // events are taken as they are.
        val activePool = eventsState.value.filter { it.startDate.before(now) }
        (activePool + pastState)
            .groupBy { it.id }
            .mapNotNull { (_, group) -> group.maxByOrNull { engagementScore(it) } }
            .sortedByDescending { it.startDate }
    }

    // Every derived list below (years, months, filtered events) depends on this choice, which is
    // why switching modes resets the year and month.
    val memoriesSource: List<ConcertEvent> = if (filterMode.value == FilterMode.ACTIVE) {
        activeMemories
    } else {
        allMemories
    }

    // This gives distinct years, newest first. For example, starts in 2023, 2024 and 2024 give
    // [2024, 2023]. Calendar.getInstance uses the device's default time zone, so an event near
    // midnight at a month or year boundary may fall into a different bucket on another device.
    val years = memoriesSource
        .map { java.util.Calendar.getInstance().apply { time = it.startDate }.get(java.util.Calendar.YEAR) }
        .distinct().sortedDescending()
    // With no year selected, months are pooled across all years. With a year selected, only that
    // year's months are offered. Both lists are ascending and contain no duplicates.
    val availableMonths = if (selectedYear.value == null) {
        memoriesSource
            .map { java.util.Calendar.getInstance().apply { time = it.startDate }.get(java.util.Calendar.MONTH) + 1 }
            .distinct().sorted()
    } else {
        memoriesSource
            .filter { java.util.Calendar.getInstance().apply { time = it.startDate }.get(java.util.Calendar.YEAR) == selectedYear.value }
            .map { java.util.Calendar.getInstance().apply { time = it.startDate }.get(java.util.Calendar.MONTH) + 1 }
            .distinct().sorted()
    }

    // Year and month conditions are combined with AND, and a null selection passes everything. For
    // example, year 2024 with month 3 keeps only March 2024. Month 3 with no year keeps March
    // events from every year.
    val filteredEvents = memoriesSource.filter { event ->
        val cal = java.util.Calendar.getInstance().apply { time = event.startDate }
        val eventYear = cal.get(java.util.Calendar.YEAR)
        val eventMonth = cal.get(java.util.Calendar.MONTH) + 1
        (selectedYear.value == null || eventYear == selectedYear.value) &&
                (selectedMonth.value == null || eventMonth == selectedMonth.value)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět")
            }
        }

        // The whole body scrolls as one column, and the cards below are emitted with forEach
        // rather than lazily, so every filtered card is composed at once.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text(
                    "Aktivita komunity",
                    color = AppColors.textSecondary,
                    fontSize = 12.sp,
                    fontStyle = FontStyle.Italic,
                    fontFamily = TypographyDefaults.playfairFamily
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        "Historie",
                        color = AppColors.textPrimary,
                        fontSize = 34.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = TypographyDefaults.playfairFamily
                    )
                    Text(
                        "koncertů",
                        color = AppColors.accent,
                        fontSize = 34.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.Bold,
                        fontFamily = TypographyDefaults.playfairFamily
                    )
                }
                Text(
                    "Proběhlé koncerty s aktivitou komunity nebo všechny dle volby.",
                    color = AppColors.textSecondary,
                    fontSize = 13.sp,
                    fontFamily = TypographyDefaults.interFamily
                )
            }
            Spacer(Modifier.height(18.dp))

            // Filtr Aktivity / Vše
            Row(
                modifier = Modifier.padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Chip order follows the declaration order of FilterMode entries.
                for (mode in FilterMode.entries) {
                    val selected = filterMode.value == mode
                    Text(
                        mode.label,
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(if (selected) AppColors.accent else Color.Transparent)
                            .border(1.dp, if (selected) Color.Transparent else AppColors.border, CircleShape)
                            .clickable {
                                // Year and month are cleared because the other mode's list may not
                                // contain them. A stale selection would then filter everything
                                // out.
                                filterMode.value = mode
                                selectedYear.value = null
                                selectedMonth.value = null
                            }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        color = if (selected) Color.White else AppColors.textPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = TypographyDefaults.interFamily
                    )
                }
            }
            Spacer(Modifier.height(14.dp))

            // Filtr roku a měsíce
            if (availableMonths.size > 1 || years.size > 1) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The year list comes from the whole source list, not the current month
                    // selection, so choosing a month never hides years.
                    if (years.size > 1) {
                        LazyRow(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            item {
                                // The leading chip clears both year and month, returning to the
                                // unfiltered list.
                                FilterChip("Vše", selectedYear.value == null) {
                                    selectedYear.value = null
                                    selectedMonth.value = null
                                }
                            }
                            items(years) { year ->
                                FilterChip(year.toString(), selectedYear.value == year) {
                                    // The month is reset because the previously chosen month may
                                    // not occur in the newly selected year.
                                    selectedYear.value = year
                                    selectedMonth.value = null
                                }
                            }
                        }
                    } else {
                        // The weighted spacer takes the place of the year row, so MonthSelector
                        // stays at the right edge.
                        Spacer(Modifier.weight(1f))
                    }
                    if (availableMonths.size > 1) {
                        // The callback stores null when "Vše" is picked, which removes the month
                        // restriction.
                        MonthSelector(
                            months = availableMonths,
                            selectedMonth = selectedMonth.value,
                            onMonthSelected = { month -> selectedMonth.value = month }
                        )
                    }
                }
                Spacer(Modifier.height(18.dp))
            }

            // The empty-state text is chosen by mode only. It is shown both when the source list
            // is empty and when the filters exclude every event.
            if (filteredEvents.isEmpty()) {
                Text(
                    if (filterMode.value == FilterMode.ACTIVE) {
                        "Žádné vzpomínky s aktivitou v tomto období."
                    } else {
                        "Žádné proběhlé koncerty v tomto období."
                    },
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 40.dp),
                    color = AppColors.textSecondary,
                    fontSize = 13.sp,
                    fontStyle = FontStyle.Italic,
                    fontFamily = TypographyDefaults.interFamily
                )
            } else {
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(18.dp)
                ) {
                    // A card click only forwards the event to onEventClick. This screen does not
                    // navigate by itself.
                    filteredEvents.forEach { event ->
                        ConcertEventScreen.ConcertEventCard(
                            event = event,
                            currentUserId = currentUserId,
                            onClick = {
                                onEventClick(event)
                            }
                        )
                    }
                }
                Spacer(Modifier.height(40.dp))
            }
        }
    }
}

// Skóre angažovanosti pro deduplikaci duplicitních záznamů z rozdílných zdrojů
fun engagementScore(event: ConcertEvent): Int {
    // Adds up the counts of photos, videos, reviews and ratings. For example, 2 photos, 1 video, 3
    // reviews and 4 ratings score 10. When the active and archived copies of an id tie,
    // maxByOrNull keeps the first one, which is the active copy.
    val photos = event.eventPhotos.photos.size
    val videos = event.eventVideos.videos.size
    val reviews = event.rating.reviews.size
    val ratings = event.rating.ratings.size
    return photos + videos + reviews + ratings
}

// ─── Filtry period ────────────────────────────────────────────────────────────

@Composable
fun MonthSelector(
    months: List<Int>,
    selectedMonth: Int?,
    onMonthSelected: (Int?) -> Unit
) {
    // Local state that only controls whether the menu is open. The selected month itself is owned
    // by the caller.
    val expanded = remember { mutableStateOf(false) }
    // coerceIn clamps the index, so a month outside 1 to 12 shows the nearest end name instead of
    // throwing. Null shows the placeholder "Měsíc".
    val label = selectedMonth?.let { monthNames[(it - 1).coerceIn(0, 11)] } ?: "Měsíc"
    val isSelected = selectedMonth != null
    Box {
        // Tapping the pill toggles the menu. Its colors switch to the accent style whenever a
        // month is selected.
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(if (isSelected) AppColors.accent else Color.Transparent)
                .border(1.dp, if (isSelected) Color.Transparent else AppColors.border, CircleShape)
                .clickable { expanded.value = !expanded.value }
                .padding(horizontal = 12.dp, vertical = 7.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.DateRange,
                contentDescription = null,
                modifier = Modifier.size(11.dp),
                tint = if (isSelected) Color.White else AppColors.textPrimary
            )
            Text(
                label,
                color = if (isSelected) Color.White else AppColors.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = TypographyDefaults.interFamily
            )
            Icon(
                Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = if (isSelected) Color.White else AppColors.textPrimary
            )
        }
        // Tapping outside closes the menu without changing the selection. Every item reports its
        // choice first and then closes the menu.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // Passes null, which the screen treats as no month filter.
            DropdownMenuItem(
                text = { Text("Vše") },
                onClick = {
                    onMonthSelected(null)
                    expanded.value = false
                }
            )
            // Items appear in the order of the months list. getOrElse shows the placeholder for a
            // number outside 1 to 12 instead of throwing.
            months.forEach { month ->
                DropdownMenuItem(
                    text = { Text(monthNames.getOrElse(month - 1) { "Měsíc" }) },
                    onClick = {
                        onMonthSelected(month)
                        expanded.value = false
                    }
                )
            }
        }
    }
}

/**
 * A stateless pill: selected only switches between the accent fill with white text and a bordered
 * transparent style, and the caller decides what a tap changes.
 */
@Composable
fun FilterChip(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        label,
        modifier = Modifier
            .clip(CircleShape)
            .background(if (selected) AppColors.accent else Color.Transparent)
            .border(1.dp, if (selected) Color.Transparent else AppColors.border, CircleShape)
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 7.dp),
        color = if (selected) Color.White else AppColors.textPrimary,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = TypographyDefaults.interFamily
    )
}
