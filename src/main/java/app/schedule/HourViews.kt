package app.schedule

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.editorial.AppColors
import app.ui2.HourLabelLambda
import r0.compose
import java.util.Locale

// An hour of the day as the quiet hours show it. HourLabelLambda restarts these (kinds 2, 4, 5) and
// draws the slot's header (kind 3); its callers reach them in decompiled form through the bridges.

/** The hour as "9:00". */
@Composable
fun HourLabel(hour: Int) =
    Text(String.format(Locale.getDefault(), "%d:00", hour), color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)

/** The hour on a full-width header strip (HourLabelLambda 3). */
@Suppress("UNCHECKED_CAST")
@Composable
fun HourSlot(hour: Int) = (HourLabelLambda(3).also { it.hour = hour } as @Composable () -> Unit)()

/** An hour's slot, closed by a divider. */
@Composable
fun HourSection(hour: Int) = Column {
    HourSlot(hour)
    HorizontalDivider()
}

/**
 * None of these bridges reads changed. For hour 9 the label shows "9:00" with no leading zero; 13
 * shows "13:00".
 */
fun HourLabel(hour: Int, changed: Int, composer: Composer) = composer.compose { HourLabel(hour) }
fun HourSlot(hour: Int, changed: Int, composer: Composer) = composer.compose { HourSlot(hour) }
fun HourSection(hour: Int, changed: Int, composer: Composer) = composer.compose { HourSection(hour) }
