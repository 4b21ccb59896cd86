/*
 * Shows a concert event's date in one of two layouts chosen by the constructor's variant. One is a
 * padded block with the title and full date; the other is a compact, centered day-and-month badge
 * in white. The event property must be set before the instance is invoked as a composable.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import androidx.compose.material3.MaterialTheme
import com.lanroria.promusica.models.ConcertEvent
import java.text.SimpleDateFormat
import java.util.Locale

class EventDateBadge(
    private val variant: Int
) {

    /**
     * Read on every composition; invoking before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var event: ConcertEvent

    @Composable
    operator fun invoke() {
        // Only 0 selects the full view; every other value renders the compact badge.
        when (variant) {
        0 -> {
            // Normal view
            Column(
                modifier = Modifier.padding(AppDimens.paddingStandard),
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = event.title,
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                    color = AppColors.primaryText
                )
                // Formats startDate as the day, a dot, the full Czech month name and a four-digit
                // year, whatever the device locale is.
                Text(
                    text = SimpleDateFormat("d. MMMM yyyy", Locale.forLanguageTag("cs-CZ")).format(event.startDate),
                    style = MaterialTheme.typography.bodyMedium,
                    color = AppColors.secondaryText
                )
            }
        }
        else -> {
            // Uses fixed padding and white text rather than theme colors, so contrast depends on
            // what is drawn behind the badge.
            Column(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Shows the day of the month without a leading zero, so the 7th appears as 7.
                // Unlike the month, this part uses the device locale.
                Text(
                    text = SimpleDateFormat("d", Locale.getDefault()).format(event.startDate),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.ExtraBold,
                    color = Color.White
                )
                // Shows the abbreviated Czech month name, upper-cased, smaller and at 90% opacity
                // beneath the day.
                Text(
                    text = SimpleDateFormat("MMM", Locale.forLanguageTag("cs-CZ")).format(event.startDate).uppercase(),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White.copy(alpha = 0.9f)
                )
            }
        }
    }
    }
}
