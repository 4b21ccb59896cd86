/*
 * Renders an hour as Compose content once hour is set. Variants 0 and 1 draw plain "H:00" text, 3
 * wraps HourLabel in a full-width header box, and 2, 4 and other values delegate to HourLabel,
 * HourSlot and HourSection.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import r0.Calls.updateChangedFlags
import r0.compose
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.editorial.AppColors
import app.editorial.AppDimens
import app.schedule.HourLabel
import app.schedule.HourSection
import app.schedule.HourSlot
import java.util.Locale

/**
 * Composable lambdas that render an hour value; [variant] selects which body runs.
 */
class HourLabelLambda(
    @JvmField val variant: Int,
) : Function2<Composer, Int, Unit> {
    @JvmField
    var hour: Int = 0

    override fun invoke(p1: Composer, p2: Int) {
        when(variant) {
            0, 1 -> {
// If the two low flag bits equal 2 and the composer is skipping, the body is skipped to the
// group's end.
if ((p2 and 3) != 2 || !p1.skipping) {
// Hour 9 gives "9:00" and 14 gives "14:00"; %d adds no padding.
p1.compose { Text(text = String.format(Locale.getDefault(), "%d:00", hour), color = AppColors.labelText) }
} else {
p1.skipToGroupEnd()
}
            }
            2 -> {
HourLabel(hour, updateChangedFlags(49), p1)
            }
            3 -> {
// This is the same skip check as variants 0 and 1.
if ((p2 and 3) != 2 || !p1.skipping) {
p1.compose { Box(modifier = x.c_2.i(Modifier.fillMaxWidth().background(AppColors.headerBackground, RectangleShape)).padding(horizontal = AppDimens.paddingHorizontal, vertical = AppDimens.paddingVertical)) {
HourLabel(hour)
} }
} else {
p1.skipToGroupEnd()
}
            }
            4 -> {
HourSlot(hour, updateChangedFlags(1), p1)
            }
            else -> {
HourSection(hour, updateChangedFlags(55), p1)
            }
        }
    }
}
