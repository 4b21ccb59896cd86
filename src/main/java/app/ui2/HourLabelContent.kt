/*
 * Shows an hour held in observable state as a whole-hour label next to a clock icon, in one
 * accent-tinted row. The state must be assigned before the composable runs.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.editorial.AppDimens
import app.icons.ClockIcon
import java.util.Locale

class HourLabelContent(val caseIndex: Int) {
    /**
     * lateinit, so reading it before assignment throws. Reading intValue during composition
     * registers the read, so writing a new value recomposes this label.
     */
    lateinit var hour: MutableIntState

    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = AppDimens.SpacingLarge, vertical = AppDimens.SpacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // %d adds no zero padding: 9 shows as 9:00 and 14 as 14:00. The default locale decides
            // which digits appear.
            Text(
                String.format(java.util.Locale.getDefault(), "%d:00", hour.intValue),
                style = MaterialTheme.typography.bodyMedium,
                color = AppColors.Accent,
                fontWeight = FontWeight.Medium
            )
            Icon(
                ClockIcon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppColors.Accent
            )
        }
    }
}
