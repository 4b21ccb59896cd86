@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names: material3's month subhead of the date range picker's months list (a lambda of
// DateRangePicker.kt's VerticalMonthsList, app/feed/ui/CalendarOrPostContent.kt calls it): the month
// and year by [dateFormatter] in the subhead colour, with the list's scroll actions for
// accessibility. The trailing int is the lambda's R8 kind.
package pickers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.Text
import androidx.compose.material3.internal.CalendarMonth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import java.util.Locale

@Suppress("UNCHECKED_CAST")
internal fun MonthHeaderContent(
    dateFormatter: DatePickerFormatter,
    month: CalendarMonth,
    actions: List<*>,
    colors: DatePickerColors,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): @Composable () -> Unit = {
    Text(
        dateFormatter.formatMonthYear(month.startUtcTimeMillis, Locale.getDefault()) ?: "-",
        Modifier.padding(PaddingValues(24.dp, 20.dp, 24.dp, 8.dp)).semantics { customActions = actions as List<CustomAccessibilityAction> },
        color = colors.subheadContentColor,
    )
}
