/*
 * Shows the user's passport stamps as a timeline that can be filtered by year and month, grouped
 * under year and month headers, with a card for the tapped stamp. StampTimeline holds the selected
 * year, month and stamp as remembered state. From these and the stamp list it derives the year and
 * month choices and the filtered list, then the grouped list that the LazyColumn draws. FilterBar,
 * FilterChip and MonthSelector turn taps into new filter values, while StampCard reports the
 * tapped stamp back so the timeline can open PassportComposables.showStampCard. Each card's number
 * comes from the stamp's position in the full list sorted by date, so the number stays the same
 * when filters change.
 */
@file:JvmName("StampListKt")

package app.passport

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Accent
import app.theme.Background
import app.theme.BodyFontFamily
import app.theme.Border
import app.theme.DisplayFontFamily
import app.theme.TextPrimary
import app.theme.TextSecondary
import app.firebase.PassportRepository
import app.ticket.StampTicket
import app.ui2.PassportYearFilter
import com.lanroria.promusica.models.PassportStamp
import java.util.Calendar
import java.util.Locale
import r0.compose

/** The user's stamps as last built by the passport repository. */
val stampList: List<PassportStamp> get() = PassportRepository.stampsFlow.value

/** Decompiled form (changed, stamps, onReset, onStampSelected, composer) of [StampTimeline]. */
fun stampTimeline(changed: Int, stamps: List<PassportStamp>, onReset: () -> Unit, onStampSelected: (PassportStamp) -> Unit, composer: Composer) =
    composer.compose { StampTimeline(stamps, onReset, onStampSelected) }

/**
 * Builds the filter state, the derived lists and the screen. A null year or month means no filter
 * on that field. Every date is read through Calendar.getInstance(), so years and months follow the
 * device's default time zone.
 */
@Composable
fun StampTimeline(stamps: List<PassportStamp>, onReset: () -> Unit, onStampSelected: (PassportStamp) -> Unit) {
    // These are remembered without keys, so they keep their values when a new stamps list arrives.
    // A year that is no longer present then matches nothing, and the empty message is shown.
    val selectedYear = remember { mutableStateOf<Int?>(null) }
    val selectedMonth = remember { mutableStateOf<Int?>(null) }
    val selectedStamp = remember { mutableStateOf<PassportStamp?>(null) }
    
    // Builds the year chips: each year that has a stamp, listed once, newest first. For example,
    // stamps from 2022, 2024 and 2024 give [2024, 2022].
    val years = remember(stamps) {
        val yearsList = stamps.mapNotNull { stamp ->
            Calendar.getInstance().apply { time = stamp.date }.get(Calendar.YEAR)
        }
        yearsList.distinct().sortedDescending()
    }
    
    // Months are drawn only from the selected year, or from all stamps when no year is chosen.
    // Choosing a year (PassportYearFilter 1) clears the selected month when that year lacks it.
    val months = remember(stamps, selectedYear.value) {
        // Collects 1-based month numbers from the stamps in scope, with repeats, before removing
        // duplicates.
        val monthsList = mutableListOf<Int>()
        // When no year is selected, let is skipped and the elvis falls back to every stamp, so
        // months from all years are merged.
        val yearFiltered = selectedYear.value?.let { year ->
            stamps.filter { stamp ->
                val cal = Calendar.getInstance().apply { time = stamp.date }
                cal.get(Calendar.YEAR) == year
            }
        } ?: stamps
        
        for (stamp in yearFiltered) {
            // Calendar.MONTH is 0-based, so adding 1 gives 1 to 12. A March date gives 2 + 1 = 3,
            // which matches both the filter comparison and the monthNames lookup.
            val month = Calendar.getInstance().apply { time = stamp.date }.get(Calendar.MONTH) + 1
            monthsList.add(month)
        }
        // Months are ascending, unlike years, so the dropdown runs from January to December.
        monthsList.distinct().sorted()
    }
    
    // Each condition passes when its filter is null. With both filters null, every stamp is kept
    // and only re-sorted newest first.
    val filteredStamps = remember(stamps, selectedYear.value, selectedMonth.value) {
        stamps.filter { stamp ->
            val cal = Calendar.getInstance().apply { time = stamp.date }
            (selectedYear.value == null || cal.get(Calendar.YEAR) == selectedYear.value) &&
            (selectedMonth.value == null || cal.get(Calendar.MONTH) + 1 == selectedMonth.value)
        }.sortedByDescending { it.date }
    }
    
    // The full list sorted newest first, with no filters applied. Card numbers are taken from it
    // so that filtering does not renumber stamps.
    val allStamps = remember(stamps) {
        stamps.sortedByDescending { it.date }
    }
    
    // Group by year then by month
    val groupedByYear = remember(filteredStamps) {
        // groupBy keeps the order of filteredStamps within each bucket, so stamps inside a month
        // stay newest first. The entries are then sorted so that years, and months within each
        // year, run in descending order.
        filteredStamps.groupBy { stamp ->
            Calendar.getInstance().apply { time = stamp.date }.get(Calendar.YEAR)
        }.entries.sortedByDescending { it.key }.map { (year, sameYearStamps) ->
            YearGroup(year, sameYearStamps.groupBy { stamp ->
                Calendar.getInstance().apply { time = stamp.date }.get(Calendar.MONTH) + 1
            }.entries.sortedByDescending { it.key }.map { (month, sameMonthStamps) ->
                MonthGroup(year, month, sameMonthStamps)
            })
        }
    }
    
    // This counts the unfiltered list, which is used as the base for the card numbers.
    val totalCount = stamps.size
    // The year chips appear only when the stamps cover at least two distinct years. A single year
    // gives nothing to choose.
    val showYearFilter = years.size > 1
    
    // The top bar has only a back button. The selected stamp's card is drawn after the Scaffold,
    // so it sits on top of the screen.
    Scaffold(
        topBar = {
            Row(modifier = Modifier.fillMaxWidth()) {
                // onReset is called as it is; this screen does not clear its own filters here.
                IconButton(onClick = onReset) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        containerColor = Background
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Filter bar
            FilterBar(
                years = years,
                months = months,
                selectedYear = selectedYear.value,
                selectedMonth = selectedMonth.value,
                showYearFilter = showYearFilter,
                onYearSelected = remember(stamps) { PassportYearFilter(1).also { it.stamps = stamps; it.selectedYear = selectedYear; it.selectedMonth = selectedMonth } } as (Int?) -> Unit,
                onMonthSelected = { selectedMonth.value = it }
            )
            
            // This is true when the stamp list is empty or the chosen year and month match no
            // stamp.
            if (groupedByYear.isEmpty()) {
                EmptyFilterMessage()
            } else {
                // Timeline grouped by year and month
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // For each year the list adds one header item, then one header per month and
                    // one card item per stamp.
                    groupedByYear.forEach { yearGroup ->
                        item {
                            // The count is the number of stamps in that year after filtering, not
                            // the year's total.
                            YearHeader(
                                year = yearGroup.year,
                                count = yearGroup.months.sumOf { it.items.size }
                            )
                        }
                        
                        // monthIndex 0 marks the first month under a year header, which gets less
                        // top padding.
                        yearGroup.months.forEachIndexed { monthIndex, monthGroup ->
                            item {
                                MonthHeader(
                                    month = monthGroup.month,
                                    count = monthGroup.items.size,
                                    isFirst = monthIndex == 0
                                )
                            }
                            
                            // The card number is totalCount minus the stamp's index in allStamps.
                            // With 5 stamps, the newest (index 0) shows 5 and the oldest (index 4)
                            // shows 1.
                            items(monthGroup.items) { stamp ->
                                StampCard(
                                    stamp = stamp,
                                    index = totalCount - allStamps.indexOf(stamp),
                                    onClick = { selectedStamp.value = stamp }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    
    // Show selected stamp
    selectedStamp.value?.let { stamp ->
        PassportComposables.showStampCard(
            stamp,
            totalCount - allStamps.indexOf(stamp),
            {
                // onStampSelected must run before the state is cleared, because the let reads
                // selectedStamp.value. Clearing it first would skip the callback.
                selectedStamp.value?.let { onStampSelected(it) }
                // Clearing the state removes the card. The second lambda does the same without
                // calling onStampSelected.
                selectedStamp.value = null
            },
            { selectedStamp.value = null }
        )
    }
}

/** Decompiled form (changed, composer) of [EmptyFilterMessage]. */
fun emptyFilterMessage(changed: Int, composer: Composer) = composer.compose { EmptyFilterMessage() }

/**
 * Centered two-line message shown when the current filters leave no stamps.
 */
@Composable
fun EmptyFilterMessage() {
    // The large vertical padding keeps the message away from the filter bar.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 60.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The headline is italic in the display font; the hint below uses the body font at a
        // smaller size.
        Text(
            "Žádná razítka pro tento výběr",
            color = TextSecondary,
            fontSize = 16.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Medium,
            fontFamily = DisplayFontFamily,
            textAlign = TextAlign.Center
        )
        Text(
            "Změňte rok výše a uvidíte jiné koncerty.",
            color = TextSecondary,
            fontSize = 12.sp,
            fontFamily = BodyFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws the year chips and the month dropdown in one row. The choices and selections come from the
 * caller, and each change is reported through the callbacks.
 */
@Composable
fun FilterBar(years: List<Int>, months: List<Int>, selectedYear: Int?, selectedMonth: Int?, showYearFilter: Boolean, onYearSelected: (Int?) -> Unit, onMonthSelected: (Int?) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Year selector
        if (showYearFilter) {
            // weight(1f) lets the year chips take the width left over, which pushes the month
            // selector to the end of the row. The chips scroll sideways when there are many years.
            LazyRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Tapping the selected year sends null, which clears the year filter; tapping any
                // other year selects it.
                items(years) { year ->
                    FilterChip(
                        text = year.toString(),
                        isSelected = year == selectedYear,
                        onClick = { onYearSelected(if (year == selectedYear) null else year) }
                    )
                }
            }
        }
        
        // Month selector
        if (months.size > 1) {
            // The month dropdown is hidden when the months in scope number one or fewer, because
            // there is nothing to choose.
            MonthSelector(
                months = months,
                selectedMonth = selectedMonth,
                onMonthSelected = onMonthSelected
            )
        }
    }
}

/** Decompiled form (changed, text, onClick, composer, isSelected) of [FilterChip]. */
fun filterChip(changed: Int, text: String, onClick: () -> Unit, composer: Composer, isSelected: Boolean) =
    composer.compose { FilterChip(text, isSelected, onClick) }

/**
 * A pill-shaped toggle: when selected it is filled with the accent color and has white text;
 * otherwise it is transparent with a border.
 */
@Composable
fun FilterChip(text: String, isSelected: Boolean, onClick: () -> Unit) {
    // clip comes before background so the fill is circular. clickable comes before padding, so the
    // whole padded pill responds to taps.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(if (isSelected) Accent else Color.Transparent)
            .border(1.dp, if (isSelected) Color.Transparent else Border, CircleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 7.dp)
    ) {
        Text(
            text,
            color = if (isSelected) Color.White else TextPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = BodyFontFamily
        )
    }
}

/**
 * A pill that shows the selected month's name, or the label "Měsíc" when no month is selected.
 * Tapping the pill opens a dropdown of the given months.
 */
@Composable
fun MonthSelector(months: List<Int>, selectedMonth: Int?, onMonthSelected: (Int?) -> Unit) {
    // Whether the menu is open. This is local state kept by remember and is not shared with the
    // caller.
    var expanded = remember { mutableStateOf(false) }
    // The month number is clamped into 0 to 11 before indexing monthNames. For example, 3 gives
    // index 2, while 0 gives index 0 and 13 gives index 11 instead of failing.
    val label = selectedMonth?.let { monthNames[Math.min(Math.max(it - 1, 0), 11)] } ?: "Měsíc"
    val isSelected = selectedMonth != null
    
    Box {
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(if (isSelected) Accent else Color.Transparent)
                .border(1.dp, if (isSelected) Color.Transparent else Border, CircleShape)
                .clickable { expanded.value = true }
                .padding(horizontal = 12.dp, vertical = 7.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.DateRange,
                contentDescription = null,
                modifier = Modifier.size(11.dp),
                tint = if (isSelected) Color.White else TextPrimary
            )
            Text(
                label,
                color = if (isSelected) Color.White else TextPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = BodyFontFamily
            )
            Icon(
                Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = if (isSelected) Color.White else TextPrimary
            )
        }
        
        // DropdownMenu is positioned relative to the enclosing Box, so it opens at the pill.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            // Picking the month that is already selected sends null, which clears the filter. Any
            // pick also closes the menu.
            months.forEach { month ->
                DropdownMenuItem(
                    text = { Text(monthNames[Math.min(Math.max(month - 1, 0), 11)]) },
                    onClick = {
                        onMonthSelected(if (month == selectedMonth) null else month)
                        expanded.value = false
                    }
                )
            }
        }
    }
}

/**
 * Month names in order: index 0 is month 1. Callers subtract 1 from the 1-based month and clamp
 * the result to 0 to 11.
 */
val monthNames = listOf("Leden", "Únor", "Březen", "Duben", "Květen", "Červen", "Červenec", "Srpen", "Září", "Říjen", "Listopad", "Prosinec")

/**
 * Shows the month name in capitals, a divider line, and the month's stamp count. The first month
 * under a year has a smaller top gap.
 */
@Composable
fun MonthHeader(month: Int, count: Int, isFirst: Boolean) {
    // coerceIn does the same clamping as the Math.min and Math.max calls in MonthSelector.
    val monthName = monthNames[(month - 1).coerceIn(0, 11)]
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = if (isFirst) 12.dp else 22.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Locale.ROOT makes the uppercase mapping independent of the device language.
        Text(
            monthName.uppercase(Locale.ROOT),
            color = TextSecondary,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = BodyFontFamily,
            letterSpacing = 2.5.sp
        )
        // With weight(1f), the 1dp line fills the space between the name and the count.
        Box(modifier = Modifier.weight(1f).height(1.dp).background(Border))
        Text(
            count.toString(),
            color = TextSecondary,
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = BodyFontFamily
        )
    }
}

/**
 * Wraps StampTicket in a full-width tap target that shrinks slightly and gives haptic feedback
 * when pressed.
 */
@Composable
fun StampCard(stamp: PassportStamp, index: Int, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Scales to 0.97 while pressed and springs back to 1. The stiff spring keeps the effect short.
    val scale by animateFloatAsState(
        if (isPressed) 0.97f else 1f,
        animationSpec = spring(stiffness = 1500f),
        label = "ticket-press"
    )
    val haptic = LocalHapticFeedback.current
    
    // indication = null turns off the ripple, so the scale animation is the only visual press
    // feedback. The shared interactionSource drives isPressed.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 24.dp, vertical = 6.dp)
        .scale(scale)
        .clickable(interactionSource = interactionSource, indication = null) {
            // The haptic pulse fires before onClick, so it is felt even if the click opens the
            // stamp card.
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        }
    ) {
        StampTicket(stamp, index)
    }
}

/**
 * Shows the year in large italic accent text, a faint accent line, and the number of stamps in
 * that year inside a filled pill.
 */
@Composable
fun YearHeader(year: Int, count: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 22.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            year.toString(),
            color = Accent,
            fontSize = 24.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            fontFamily = DisplayFontFamily
        )
        // The line uses the accent color at 20 percent opacity and takes the space left between
        // the year and the count.
        Box(modifier = Modifier.weight(1f).height(1.dp).background(Accent.copy(alpha = 0.2f)))
        // Padding comes after background here, so the accent fill extends around the count text.
        Text(
            count.toString(),
            modifier = Modifier
                .clip(CircleShape)
                .background(Accent)
                .padding(horizontal = 8.dp, vertical = 3.dp),
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = BodyFontFamily
        )
    }
}
