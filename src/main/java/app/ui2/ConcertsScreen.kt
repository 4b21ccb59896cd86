/*
 * Builds a concert search screen: a header showing how many filters are active, a debounced text
 * search, event-type chips, a period button that opens a month-or-range dialog, a debounced city
 * field, an optional distance slider and the list of matching concert cards. ConcertsContent
 * collects the EventViewModel flows, keeps local Compose state for what the user is editing, and
 * sends each change to the view model through searchEvents, setEventType, setDateRange, setCity
 * and setRadius. The shown list always comes from viewModel.filteredEvents. ConcertsContent owns
 * the period state (mode, start and end millis, label). DateRangeFilter only reads that state and
 * reports the user's choice through callbacks, and resetFilters returns it to its starting values.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowRight
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.editorial.AppColors
import app.editorial.TypographyDefaults
import app.firebase.LocationReporter
import viewmodel.UserViewModel
import viewmodel.EventViewModel
import app.ui.compose.AsyncImage
import com.lanroria.promusica.models.ConcertEvent
import java.util.Date
import com.lanroria.promusica.models.EventStatus
import com.lanroria.promusica.models.EventType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Single-line city input. The caller owns the text and decides what each change does;
 * ConcertsContent debounces it before updating the view model.
 */
@Composable
fun LocationField(value: String, onChange: (String) -> Unit, modifier: Modifier) {
    // The border switches from a faint black outline to a translucent accent outline as soon as
    // the field holds any text, so a non-empty filter stands out even when unfocused.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.surface)
            .border(
                1.dp,
                if (value.isEmpty()) Color.Black.copy(alpha = 0.08f) else AppColors.accent.copy(alpha = 0.35f),
                RoundedCornerShape(14.dp)
            )
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Outlined.LocationOn,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AppColors.accent
        )
        // decorationBox only wraps the inner field in a Box, so there is no placeholder or label;
        // the leading icon is the only hint of what the field is for.
        BasicTextField(
            value = value,
            onValueChange = onChange,
            modifier = Modifier.weight(1f),
            textStyle = TextStyle(
                color = AppColors.text,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = TypographyDefaults.interFamily
            ),
            singleLine = true,
            cursorBrush = SolidColor(AppColors.accent),
            decorationBox = { innerTextField ->
                Box { innerTextField() }
            }
        )
        // The clear button appears only for non-empty text. It reports "" through the same
        // onChange callback as typing, so clearing follows the same debounced path to the view
        // model as a keystroke.
        if (value.isNotEmpty()) {
            IconButton(onClick = { onChange("") }, modifier = Modifier.size(20.dp)) {
                Icon(Icons.Outlined.Close, contentDescription = null, tint = AppColors.muted)
            }
        }
    }
}

/**
 * Screen header: a small label row with a rule and an optional filter count, the two-colour title
 * and a hint line. count is only displayed, never changed here.
 */
@Composable
fun FilterSummary(count: Int, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "HLEDAT",
                color = AppColors.accent,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = TypographyDefaults.interFamily,
                letterSpacing = 1.8.sp
            )
            // weight(1f) stretches the 1 dp line over whatever width the label and count leave
            // free.
            Box(
                Modifier
                    .weight(1f)
                    .height(1.dp)
                    .background(AppColors.accent.copy(alpha = 0.25f))
            )
            // Nothing is shown at zero. Czech plural: count 1 gives "1 filtr", any larger count
            // gets the "y" suffix, e.g. 3 gives "3 filtry".
            if (count > 0) {
                Text(
                    text = "$count filtr${if (count > 1) "y" else ""}",
                    color = AppColors.accent,
                    fontSize = 11.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = TypographyDefaults.interFamily
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        Row {
            Text(
                text = "Najít",
                color = AppColors.text,
                fontSize = 34.sp,
                fontWeight = FontWeight.Black,
                fontFamily = TypographyDefaults.playfairFamily
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = "koncert",
                color = AppColors.accent,
                fontSize = 34.sp,
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.Black,
                fontFamily = TypographyDefaults.playfairFamily
            )
        }
        Spacer(Modifier.height(4.dp))
        Text(
            text = "Vyhledávejte podle skladatele, města nebo žánru.",
            color = AppColors.muted,
            fontSize = 13.sp,
            fontFamily = TypographyDefaults.interFamily
        )
    }
}

/**
 * Placeholder displayed by ConcertsContent when filteredEvents is empty, in place of the count
 * line and cards.
 */
@Composable
fun EmptyResults(modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 32.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            imageVector = Icons.Outlined.Search,
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = AppColors.accent.copy(alpha = 0.7f)
        )
        Text(
            text = "Žádné výsledky.",
            color = AppColors.text,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = TypographyDefaults.playfairFamily
        )
        Text(
            text = "Zkuste jiné slovo, žánr, nebo zrušte filtry.",
            color = AppColors.secondary,
            fontSize = 14.sp,
            fontFamily = TypographyDefaults.interFamily
        )
    }
}

/**
 * One chip per EventType entry, wrapping onto new lines when the row is full. FlowRow needs the
 * ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EventTypeChips(selected: EventType?, onSelect: (EventType?) -> Unit) {
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Tapping a chip always reports its own type. Turning the filter off when the selected
        // chip is tapped again is up to the caller, which in ConcertsContent passes null in that
        // case. The label is the raw enum constant name.
        EventType.entries.forEach { type ->
            FilterChip(
                label = type.name,
                selected = type == selected,
                icon = type.materialIcon,
                onClick = { onSelect(type) }
            )
        }
    }
}

/**
 * Pill-shaped toggle used for event types. Its look depends only on selected; it keeps no
 * selection state of its own.
 */
@Composable
fun FilterChip(
    label: String,
    selected: Boolean,
    icon: androidx.compose.ui.graphics.vector.ImageVector?,
    onClick: () -> Unit
) {
    // The remembered interaction source is passed with indication = null, so taps give no ripple
    // or press highlight; only the colour change after selection gives feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // Selected chips are filled with the accent colour and have no outline. Unselected chips get
    // the surface colour plus a faint circular border.
    val backgroundModifier = if (selected) {
        Modifier.background(AppColors.accent)
    } else {
        Modifier
            .background(AppColors.surface)
            .border(1.dp, Color.Black.copy(alpha = 0.08f), CircleShape)
    }
    // One colour is used for both icon and label so they stay readable on either background: white
    // on accent, normal text colour on surface.
    val contentColor = if (selected) Color.White else AppColors.text
    // clip(CircleShape) comes first so the background and the click area both follow the pill
    // shape.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .then(backgroundModifier)
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Types whose materialIcon is null get a text-only chip.
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = contentColor
            )
        }
        Text(
            text = label,
            color = contentColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = TypographyDefaults.interFamily
        )
    }
}

/**
 * Stateful search screen. Text inputs are mirrored into local state so typing updates the UI at
 * once, while view-model updates are delayed. The list, the selected type and the count line all
 * come from view-model flows.
 */
@Composable
fun ConcertsContent(
    viewModel: EventViewModel,
    appViewModel: UserViewModel,
    onEventClick: (ConcertEvent) -> Unit
) {
    // filteredEvents drives the result list. allEvents is used only to work out which months have
    // any event, so the month grid can enable only those months.
    val filteredEvents = viewModel.filteredEvents.collectAsState()
    val allEvents = viewModel.events.collectAsState()
    val searchQuery = viewModel.searchQuery.collectAsState()
    val locationQuery = viewModel.cityFilter.collectAsState()
    val selectedType = viewModel.typeFilter.collectAsState()

    // Seeded once from the view model's current query and not kept in sync afterwards. From then
    // on this local value is the source of truth for the field text and for the filter count.
    val query = remember { mutableStateOf(searchQuery.value) }
    // A null city filter in the view model shows as an empty field.
    val location = remember { mutableStateOf(locationQuery.value ?: "") }
    val scope = rememberCoroutineScope()
    // Hold the pending debounce coroutines so each new keystroke can cancel the one before it.
    // There is one job for search and one for city.
    val searchJob = remember { mutableStateOf<Job?>(null) }
    val locationJob = remember { mutableStateOf<Job?>(null) }

    val context = LocalContext.current
    // The reporter instance is remembered with the current context, so recompositions keep using
    // the same one.
    val locationHelper = remember { LocationReporter.getInstance(context) }
    // Permission is read once and kept for the life of this composition. It decides both whether a
    // location request is made and whether the radius slider is shown at all.
    val hasLocationPermission = remember { locationHelper.hasLocationPermission() }
    val currentLocation = locationHelper.location.collectAsState()

    // Radius in km. 0 means no distance limit; the slider label shows it as "Vše".
    val radius = remember { mutableStateOf(0f) }
    // 0 = no period, 1 = single month, 2 = custom date range
    val periodMode = remember { mutableStateOf(0) }
    // Start and end of the chosen period in epoch milliseconds. Both are null while periodMode is
    // 0, and resetFilters puts them back to that state.
    val startDateMillis = remember { mutableStateOf<Long?>(null) }
    val endDateMillis = remember { mutableStateOf<Long?>(null) }
    // Text shown on the period button. It starts as the whole-period label and is replaced by a
    // month name or a formatted range when the user picks one.
    val periodLabel = remember { mutableStateOf("Celé období") }
    val showPeriodPicker = remember { mutableStateOf(false) }

    // "yyyy-MM" keys of all months that have at least one event
    val monthsWithEvents = remember(allEvents.value) {
        // One Calendar is reused for all events. MONTH is zero-based, so 1 is added: an event in
        // Calendar month 2 of year Y gives the key "Y-03". This matches the keys CalendarMonth
        // builds from idx + 1. The set is rebuilt only when the allEvents list changes.
        val calendar = Calendar.getInstance()
        val months = HashSet<String>()
        for (event in allEvents.value) {
            calendar.time = event.startDate
            months.add("%04d-%02d".format(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1))
        }
        months
    }

    // Keyed on the remembered permission flag, so a location request starts at most once per
    // composition and only when permission was already granted.
    LaunchedEffect(hasLocationPermission) {
        if (hasLocationPermission) {
            locationHelper.requestLocation()
        }
    }

    // Counts up to five active filters: query, type, city, radius and period. Example: query "  "
    // trims to empty and is not counted; a selected type plus a chosen month gives 2. It is
    // recomputed whenever any of the five keys changes.
    val activeFilterCount = remember(
        query.value,
        selectedType.value,
        location.value,
        radius.value,
        periodMode.value
    ) {
        // Query and city are trimmed before the check, so text made only of whitespace does not
        // count as a filter. This check does not change what is sent to the view model.
        var count = if (query.value.trim().isNotEmpty()) 1 else 0
        if (selectedType.value != null) count++
        if (location.value.trim().isNotEmpty()) count++
        if (radius.value > 0f) count++
        if (periodMode.value != 0) count + 1 else count
    }

    LaunchedEffect(Unit) { }
    DisposableEffect(Unit) {
        onDispose { }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(Modifier.height(16.dp))
        FilterSummary(count = activeFilterCount, modifier = Modifier.padding(horizontal = 24.dp))
        Spacer(Modifier.height(18.dp))
        // Debounce: every change updates the field at once, cancels any pending search job and
        // starts a new one. Typing "abc" quickly sends only "abc" to searchEvents, 300 ms after
        // the last key.
        SearchField(
            value = query.value,
            onChange = { text ->
                query.value = text
                searchJob.value?.cancel()
                searchJob.value = scope.launch {
                    // If the next keystroke arrives within these 300 ms, cancel() stops the job
                    // here, so searchEvents runs only for the most recent text.
                    delay(300)
                    viewModel.searchEvents(text)
                }
            },
            modifier = Modifier.padding(horizontal = 24.dp)
        )
        Spacer(Modifier.height(12.dp))
        // Type selection goes to the view model without delay. Tapping the chip that is already
        // selected passes null, which removes the type filter.
        EventTypeChips(
            selected = selectedType.value,
            onSelect = { type ->
                viewModel.setEventType(if (selectedType.value == type) null else type)
            }
        )
        Spacer(Modifier.height(12.dp))
        // The button only opens the dialog. Its clear icon resets the local period state and then
        // clears the view-model date range, so both sides go back to having no period.
        DateRangeButton(
            label = periodLabel.value,
            isSelected = periodMode.value != 0,
            onClick = { showPeriodPicker.value = true },
            onClear = {
                resetFilters(periodMode, startDateMillis, endDateMillis, periodLabel)
                viewModel.setDateRange(null, null)
            },
            modifier = Modifier.padding(horizontal = 24.dp)
        )
        Spacer(Modifier.height(12.dp))
        // Same 300 ms cancel-and-relaunch debounce as the search field, but with its own job, so
        // typing a city never cancels a pending search and typing a search never cancels a pending
        // city update.
        LocationField(
            value = location.value,
            onChange = { text ->
                location.value = text
                locationJob.value?.cancel()
                locationJob.value = scope.launch {
                    delay(300)
                    viewModel.setCity(text)
                }
            },
            modifier = Modifier.padding(horizontal = 24.dp)
        )
        // The dialog exists only while this flag is true. Each callback below sets it to false, so
        // the dialog's remembered tab, year and picker state start fresh every time it is opened.
        if (showPeriodPicker.value) {
            // Choosing a month sets mode 1 and choosing a range sets mode 2. Both store the millis
            // and label locally and pass the same bounds to setDateRange as Date objects, so the
            // button label and the view-model filter always describe the same period.
            DateRangeFilter(
                months = monthsWithEvents,
                periodMode = periodMode.value,
                startDateMillis = startDateMillis.value,
                endDateMillis = endDateMillis.value,
                onDismiss = { showPeriodPicker.value = false },
                onClear = {
                    resetFilters(periodMode, startDateMillis, endDateMillis, periodLabel)
                    viewModel.setDateRange(null, null)
                    showPeriodPicker.value = false
                },
                onMonthSelected = { start, end, label ->
                    periodMode.value = 1
                    startDateMillis.value = start
                    endDateMillis.value = end
                    periodLabel.value = label
                    viewModel.setDateRange(Date(start), Date(end))
                    showPeriodPicker.value = false
                },
                onRangeSelected = { start, end, label ->
                    periodMode.value = 2
                    startDateMillis.value = start
                    endDateMillis.value = end
                    periodLabel.value = label
                    viewModel.setDateRange(Date(start), Date(end))
                    showPeriodPicker.value = false
                }
            )
        }
        // With permission the slider has 21 positions: range 0..100 with 19 intermediate steps
        // gives 20 intervals of 5 km, so values are 0, 5, 10, …, 100.
        if (hasLocationPermission) {
            Spacer(Modifier.height(12.dp))
            Column(modifier = Modifier.padding(horizontal = 24.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Okruh",
                        color = AppColors.muted,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = TypographyDefaults.interFamily
                    )
                    Text(
                        text = if (radius.value > 0f) "${radius.value.toInt()} km" else "Vše",
                        color = AppColors.accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = TypographyDefaults.interFamily
                    )
                }
                // While dragging, only the local radius changes, which keeps the km label live.
                // The view model gets the radius and the latest collected location once, in
                // onValueChangeFinished, when the drag or tap ends.
                Slider(
                    value = radius.value,
                    onValueChange = { radius.value = it },
                    valueRange = 0f..100f,
                    steps = 19,
                    onValueChangeFinished = {
                        viewModel.setRadius(radius.value, currentLocation.value)
                    },
                    colors = SliderDefaults.colors(
                        thumbColor = AppColors.accent,
                        activeTrackColor = AppColors.accent
                    )
                )
            }
        }
        // The clear-filters link appears only while at least one of the five counted filters is
        // active.
        if (activeFilterCount > 0) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = "Vyčistit filtry",
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .clickable(onClick = ActionLambda(1).apply {
                        // The click handler is an ActionLambda constructed with 1 and given the
                        // view model plus the query, city, radius and all three period states,
                        // then cast to a plain () -> Unit.
                        receiver = viewModel; firstState = query; secondState = location; thirdState = radius
                        fourthState = periodMode; item = startDateMillis; source = endDateMillis; extra = periodLabel
                    } as () -> Unit),
                color = AppColors.accent,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = TypographyDefaults.interFamily
            )
        }
        Spacer(Modifier.height(16.dp))
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .height(1.dp)
                .background(AppColors.divider)
        )
        Spacer(Modifier.height(16.dp))
        // The count line and cards are shown only when the filtered list is non-empty; otherwise
        // EmptyResults takes their place.
        val events = filteredEvents.value
        if (events.isEmpty()) {
            EmptyResults(modifier = Modifier.padding(horizontal = 24.dp))
        } else {
            Text(
                text = when (events.size) {
                    // Czech plural forms: exactly 1 takes the singular, 2 to 4 take "koncerty",
                    // and any other size takes "koncertů". For example, 5 and 22 both give
                    // "koncertů".
                    1 -> "1 koncert"
                    in 2..4 -> "${events.size} koncerty"
                    else -> "${events.size} koncertů"
                },
                modifier = Modifier.padding(horizontal = 24.dp),
                color = AppColors.muted,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = TypographyDefaults.interFamily,
                letterSpacing = 0.5.sp
            )
            Spacer(Modifier.height(12.dp))
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each card calls back with its own event. Cards are placed in a plain Column
                // inside the screen's scroll, so every card is composed at once.
                events.forEach { ev ->
                    ConcertItem(event = ev, onClick = { onEventClick(ev) })
                }
            }
        }
        // Extra space at the bottom so the last card can be scrolled fully into view.
        Spacer(Modifier.height(120.dp))
    }
}

/**
 * Puts the period state back to the values ConcertsContent starts with: mode 0, no bounds and the
 * whole-period label. It touches only local state, which is why every caller also calls
 * setDateRange(null, null) on the view model.
 */
fun resetFilters(
    monthChip: MutableState<Int>,
    startDateMillis: MutableState<Long?>,
    endDateMillis: MutableState<Long?>,
    startDateText: MutableState<String>
) {
    monthChip.value = 0
    startDateMillis.value = null
    endDateMillis.value = null
    startDateText.value = "Celé období"
}

/**
 * One cell of the month grid. hasEvents decides whether the cell can be tapped and whether its
 * label is shown at full strength or faded.
 */
@Composable
fun MonthChip(label: String, hasEvents: Boolean, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // Months with no events get no clickable modifier, so tapping them does nothing and has no
    // press feedback.
    val clickModifier = if (hasEvents) Modifier.clickable { onClick() } else Modifier
    // The modifier order matters: clip, then background and border, then click area, then padding.
    // This way the rounded shape bounds the fill, the outline and the tap target, and the padding
    // is inside the tap area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(if (selected) AppColors.accent else AppColors.surface)
            .border(
                1.dp,
                if (selected) Color.Transparent else Color.Black.copy(alpha = 0.08f),
                RoundedCornerShape(12.dp)
            )
            .then(clickModifier)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = if (selected) Color.White else if (hasEvents) AppColors.text else AppColors.muted.copy(alpha = 0.5f),
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = TypographyDefaults.interFamily
        )
    }
}

/**
 * Twelve-month grid for one year, with arrows that ask the caller to change the year. A month is
 * highlighted when startDateMillis falls in that year and month.
 */
@Composable
fun CalendarMonth(
    year: Int,
    months: Set<String>,
    startDateMillis: Long?,
    onMonthPrev: () -> Unit,
    onMonthNext: () -> Unit,
    onMonthClick: (Int, Int) -> Unit
) {
    // The Calendar is rebuilt only when startDateMillis changes. When it is null, selectedYear and
    // selectedMonth are null and no cell can be shown as selected.
    val selectedCalendar = remember(startDateMillis) {
        if (startDateMillis != null) {
            Calendar.getInstance().apply { timeInMillis = startDateMillis }
        } else {
            null
        }
    }
    val selectedYear = selectedCalendar?.get(Calendar.YEAR)
    val selectedMonth = selectedCalendar?.get(Calendar.MONTH)
    // Czech three-letter month abbreviations in Calendar order, indexed by the zero-based month
    // idx.
    val monthNames = listOf("Led", "Úno", "Bře", "Dub", "Kvě", "Čvn", "Čvc", "Srp", "Zář", "Říj", "Lis", "Pro")
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onMonthPrev) { Text("<") }
            Text(
                text = year.toString(),
                color = AppColors.text,
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = TypographyDefaults.playfairFamily
            )
            IconButton(onClick = onMonthNext) { Text(">") }
        }
        Spacer(Modifier.height(10.dp))
        // Four rows of three columns cover exactly indices 0..11, with no blank cells at the end.
        for (row in 0..3) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                for (col in 0..2) {
                    // Row-major index: row 2, column 1 gives idx 7, which is the eighth month
                    // ("Srp").
                    val idx = row * 3 + col
                    // idx + 1 turns the zero-based index into the two-digit month used by
                    // monthsWithEvents, so idx 7 in year Y looks up "Y-08".
                    val monthKey = "%04d-%02d".format(year, idx + 1)
                    val hasEvents = months.contains(monthKey)
                    // Both month values are zero-based Calendar months, so selectedMonth and idx
                    // can be compared directly. The click is guarded by hasEvents here and also by
                    // MonthChip's missing click modifier.
                    MonthChip(
                        label = monthNames[idx],
                        hasEvents = hasEvents,
                        selected = selectedYear != null && selectedYear == year &&
                            selectedMonth != null && selectedMonth == idx,
                        modifier = Modifier.weight(1f),
                        onClick = { if (hasEvents) onMonthClick(year, idx) }
                    )
                }
            }
        }
    }
}

/**
 * Period dialog with two tabs. The month tab gives a whole calendar month; the range tab gives the
 * Material3 DateRangePicker. It owns no filter state: it reads the current period and reports
 * choices through onMonthSelected, onRangeSelected or onClear.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateRangeFilter(
    months: Set<String>,
    periodMode: Int,
    startDateMillis: Long?,
    endDateMillis: Long?,
    onDismiss: () -> Unit,
    onClear: () -> Unit,
    onMonthSelected: (Long, Long, String) -> Unit,
    onRangeSelected: (Long, Long, String) -> Unit
) {
    // 0 = month grid, 1 = date range picker
    val selectedTab = remember { mutableStateOf(if (periodMode == 2) 1 else 0) }
    // The year shown first is the year of the selected month when a month filter is active, and
    // the current year otherwise. The arrows then move it one year at a time with no limit.
    val displayedYear = remember {
        mutableStateOf(
            if (periodMode == 1 && startDateMillis != null) {
                Calendar.getInstance().apply { timeInMillis = startDateMillis }.get(Calendar.YEAR)
            } else {
                Calendar.getInstance().get(Calendar.YEAR)
            }
        )
    }
    // The picker is prefilled only when the active period is a custom range (mode 2). A month
    // selection is not copied into it.
    val dateRangeState = rememberDateRangePickerState(
        initialSelectedStartDateMillis = if (periodMode == 2) startDateMillis else null,
        initialSelectedEndDateMillis = if (periodMode == 2) endDateMillis else null
    )
    // usePlatformDefaultWidth = false lets the content take the full width minus its own 16 dp
    // side padding, instead of the platform's default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(AppColors.background)
                .padding(vertical = 20.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.surface)
                    .padding(4.dp)
            ) {
                ToggleLabel("Měsíc", selectedTab.value == 0, Modifier.weight(1f)) { selectedTab.value = 0 }
                ToggleLabel("Rozsah", selectedTab.value == 1, Modifier.weight(1f)) { selectedTab.value = 1 }
            }
            Spacer(Modifier.height(16.dp))
            // Month tab. The click handler clears the Calendar, sets day 1 of the chosen month at
            // local midnight, adds one month and subtracts 1 ms. The result runs from the first
            // millisecond of the month to the last. Month 11 rolls into January of the next year
            // through Calendar.add. The label uses the stand-alone "LLLL" month name in Czech plus
            // the year.
            if (selectedTab.value == 0) {
                CalendarMonth(
                    year = displayedYear.value,
                    months = months,
                    startDateMillis = if (periodMode == 1) startDateMillis else null,
                    onMonthPrev = { displayedYear.value = displayedYear.value - 1 },
                    onMonthNext = { displayedYear.value = displayedYear.value + 1 },
                    onMonthClick = { year, month ->
                        val calendar = Calendar.getInstance()
                        calendar.clear()
                        calendar.set(year, month, 1)
                        val start = calendar.timeInMillis
                        calendar.add(Calendar.MONTH, 1)
                        val end = calendar.timeInMillis - 1
                        onMonthSelected(
                            start,
                            end,
                            SimpleDateFormat("LLLL yyyy", Locale("cs", "CZ")).format(start)
                        )
                    }
                )
            } else {
                // Range tab. Picking dates alone changes nothing; the filter is applied only when
                // "Použít" is pressed.
                DateRangePicker(state = dateRangeState)
                // The range is applied only when both ends are chosen; if only a start date is
                // picked, pressing the button does nothing and the dialog stays open.
                TextButton(
                    onClick = {
                        val start = dateRangeState.selectedStartDateMillis
                        val end = dateRangeState.selectedEndDateMillis
                        if (start != null && end != null) {
                            val format = SimpleDateFormat("d. M. yyyy", Locale("cs", "CZ"))
                            // The picker returns the start of each chosen day. Adding 86_399_999
                            // (one day of 86_400_000 ms minus 1) moves the end to the last
                            // millisecond of that day, so events on the final chosen day still
                            // fall inside the range.
                            onRangeSelected(start, end + 86_399_999L, "${format.format(start)} – ${format.format(end)}")
                        }
                    },
                    modifier = Modifier.padding(horizontal = 20.dp)
                ) {
                    Text(text = "Použít", color = AppColors.accent)
                }
            }
            // Shown on both tabs. The caller's onClear resets the period, clears the view-model
            // range and closes the dialog.
            TextButton(onClick = onClear, modifier = Modifier.padding(horizontal = 20.dp)) {
                Text(text = "Zrušit výběr", color = AppColors.muted)
            }
        }
    }
}

/**
 * Button that opens the period dialog. isSelected switches the border, the text colour and the
 * trailing icon between an active and an inactive look.
 */
@Composable
fun DateRangeButton(label: String, isSelected: Boolean, onClick: () -> Unit, onClear: () -> Unit, modifier: Modifier) {
    // The whole row is clickable and opens the picker. The clear icon below has its own clickable,
    // and that handler gets taps that land on the icon.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.surface)
            .border(
                1.dp,
                if (isSelected) AppColors.accent.copy(alpha = 0.35f) else Color.Black.copy(alpha = 0.08f),
                RoundedCornerShape(14.dp)
            )
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Outlined.DateRange,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppColors.accent
        )
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = if (isSelected) AppColors.text else AppColors.muted,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = TypographyDefaults.interFamily
        )
        // The clear icon exists only while a period is active, so there is nothing to clear
        // otherwise; the inactive state shows a dropdown arrow instead.
        if (isSelected) {
            Icon(
                imageVector = Icons.Outlined.Close,
                contentDescription = "Vymazat období",
                modifier = Modifier.size(18.dp).clickable { onClear() },
                tint = AppColors.muted
            )
        } else {
            Icon(
                imageVector = Icons.Outlined.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = AppColors.muted
            )
        }
    }
}

/**
 * Free-text search input. It matches LocationField in layout and behaviour but uses slightly
 * larger text and a default-sized clear button.
 */
@Composable
fun SearchField(value: String, onChange: (String) -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.surface)
            .border(
                1.dp,
                if (value.isEmpty()) Color.Black.copy(alpha = 0.08f) else AppColors.accent.copy(alpha = 0.35f),
                RoundedCornerShape(14.dp)
            )
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Outlined.Search,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AppColors.accent
        )
        BasicTextField(
            value = value,
            onValueChange = onChange,
            modifier = Modifier.weight(1f),
            textStyle = TextStyle(
                color = AppColors.text,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = TypographyDefaults.interFamily
            ),
            singleLine = true,
            cursorBrush = SolidColor(AppColors.accent),
            decorationBox = { innerTextField ->
                Box { innerTextField() }
            }
        )
        if (value.isNotEmpty()) {
            // Clearing reports "" through onChange, so in ConcertsContent an empty search goes
            // through the same 300 ms debounce as typing.
            IconButton(onClick = { onChange("") }) {
                Icon(Icons.Outlined.Close, contentDescription = null, tint = AppColors.muted)
            }
        }
    }
}

/**
 * One half of the dialog's Měsíc/Rozsah switch. enabled marks the selected half, which gets a
 * white background on the surface-coloured track.
 */
@Composable
fun ToggleLabel(label: String, enabled: Boolean, modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(9.dp))
            .background(if (enabled) Color.White else Color.Transparent)
            .clickable { onClick() }
            .padding(vertical = 9.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = if (enabled) AppColors.text else AppColors.muted,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = TypographyDefaults.interFamily
        )
    }
}

/**
 * Card for one event: image or type icon, a cancelled overlay, the date line, the title and the
 * venue line. The whole card is a single click target with no ripple.
 */
@Composable
fun ConcertItem(event: ConcertEvent, onClick: () -> Unit) {
    // Formatted once per startDate: Czech day, full month name, a quoted middle dot and 24-hour
    // time, then uppercased with Locale.ROOT so the case change does not depend on the device
    // locale.
    val dateText = remember(event.startDate) {
        SimpleDateFormat("d. MMMM '·' HH:mm", Locale("cs", "CZ"))
            .format(event.startDate)
            .uppercase(Locale.ROOT)
    }
    val interactionSource = remember { MutableInteractionSource() }
    // Only the CANCELLED status changes how the card looks; every other status is shown as a
    // normal card.
    val isCancelled = event.status == EventStatus.CANCELLED

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.surface)
            .border(1.dp, Color.Black.copy(alpha = 0.06f), RoundedCornerShape(14.dp))
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(96.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.accent.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            val imageURL = event.imageURL
            // Both null and empty image URLs fall back to an icon. The icon comes from the first
            // event type, or EventType.fallbackIcon when the event has no types or that type has
            // no icon.
            if (!imageURL.isNullOrEmpty()) {
                AsyncImage(
                    model = event.imageURL,
                    contentDescription = event.title,
                    modifier = Modifier.fillMaxSize(),
                    alignment = event.imageAlignment,
                    contentScale = ContentScale.Crop
                )
            } else {
                val type = event.eventTypes.firstOrNull()
                Icon(
                    imageVector = type?.materialIcon ?: EventType.fallbackIcon,
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    tint = AppColors.accent
                )
            }
            // The overlay is drawn after the image or icon, so it covers them with a dark tint and
            // a red "ZRUŠENO" badge.
            if (isCancelled) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.35f)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "ZRUŠENO",
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(Color.Red.copy(alpha = 0.9f))
                            .padding(horizontal = 5.dp, vertical = 2.dp),
                        color = Color.White,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = TypographyDefaults.playfairFamily,
                        letterSpacing = 1.sp
                    )
                }
            }
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = dateText,
                color = AppColors.accent,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = TypographyDefaults.interFamily,
                letterSpacing = 0.8.sp
            )
            // A cancelled event's title is muted and struck through, and at most two lines are
            // shown.
            Text(
                text = event.title,
                color = if (isCancelled) AppColors.muted else AppColors.text,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = TypographyDefaults.playfairFamily,
                textDecoration = if (isCancelled) TextDecoration.LineThrough else null,
                maxLines = 2
            )
            Text(
                text = "${event.venue.name} · ${event.venue.city}",
                color = AppColors.muted,
                fontSize = 12.sp,
                fontFamily = TypographyDefaults.interFamily,
                maxLines = 1
            )
        }
        Icon(
            imageVector = Icons.Outlined.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AppColors.muted
        )
    }
}
