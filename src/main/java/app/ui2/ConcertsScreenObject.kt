package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventType
import r0.compose
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/**
 * The search tab ("search" route) under the name its callers use: each member is the same-named
 * composable of ConcertsScreen.kt. Static for the decompiled Java callers, which pass the composer
 * and the changed flags themselves.
 */
object ConcertsScreen {
    /**
     * The targets are package-qualified because an unqualified call would resolve to the member
     * itself and recurse. Callers reach each member statically, without the object's instance.
     */
    @JvmStatic @Composable
    fun ConcertsContent(viewModel: EventViewModel, appViewModel: UserViewModel, onEventClick: (ConcertEvent) -> Unit) =
        app.ui2.ConcertsContent(viewModel, appViewModel, onEventClick)

    /**
     * Not composable: it only resets the given state holders.
     */
    @JvmStatic
    fun resetFilters(monthChip: MutableState<Int>, startDateMillis: MutableState<Long?>, endDateMillis: MutableState<Long?>, startDateText: MutableState<String>) =
        app.ui2.resetFilters(monthChip, startDateMillis, endDateMillis, startDateText)

    @JvmStatic @Composable
    fun CalendarMonth(year: Int, months: Set<String>, startDateMillis: Long?, onMonthPrev: () -> Unit, onMonthNext: () -> Unit, onMonthClick: (Int, Int) -> Unit) =
        app.ui2.CalendarMonth(year, months, startDateMillis, onMonthPrev, onMonthNext, onMonthClick)

    @JvmStatic @Composable
    fun ConcertItem(event: ConcertEvent, onClick: () -> Unit) = app.ui2.ConcertItem(event, onClick)

    @JvmStatic @Composable
    fun DateRangeButton(label: String, isSelected: Boolean, onClick: () -> Unit, onClear: () -> Unit, modifier: Modifier) =
        app.ui2.DateRangeButton(label, isSelected, onClick, onClear, modifier)

    /**
     * A plain chip without an icon needs an explicit null.
     */
    @JvmStatic @Composable
    fun FilterChip(label: String, selected: Boolean, icon: ImageVector?, onClick: () -> Unit) = app.ui2.FilterChip(label, selected, icon, onClick)

    /** Decompiled form: the changed flags come before the modifier. */
    @JvmStatic
    fun FilterSummary(count: Int, changed: Int, modifier: Modifier, composer: Composer) = composer.compose { app.ui2.FilterSummary(count, modifier) }

    @JvmStatic @Composable
    fun SearchField(value: String, onChange: (String) -> Unit, modifier: Modifier) = app.ui2.SearchField(value, onChange, modifier)

    /** The location field of the search tab. */
    @JvmStatic @Composable
    fun SearchInput(value: String, onChange: (String) -> Unit, modifier: Modifier) = LocationField(value, onChange, modifier)

    @JvmStatic @Composable
    fun ToggleLabel(label: String, enabled: Boolean, modifier: Modifier, onClick: () -> Unit) = app.ui2.ToggleLabel(label, enabled, modifier, onClick)

    /** One chip of the event-type filter, selecting [type]. */
    @Composable
    fun eventTypeChip(type: EventType, onSelect: (EventType?) -> Unit) =
        app.ui2.FilterChip(type.displayName, false, type.materialIcon) { onSelect(type) }
}
