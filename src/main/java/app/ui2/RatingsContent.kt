/*
 * Renders one block of event statistics from an EventStatistics snapshot, with the block chosen by
 * kind. Kind 0 lists top cities, 1 top venues, 2 a platform breakdown, 3 the event-type
 * distribution, and 4 the average rating beside the rating total. Any other kind renders
 * StatisticsContent with the whole snapshot. The class keeps no state of its own; every value
 * shown is read from uiState during composition.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.icons.eventTypeIcon
import app.icons.ratingIcon
import app.editorial.AppColors
import app.theme.Dimens
import com.lanroria.promusica.models.EventType
import java.util.Locale

class RatingsContent(
    private val kind: Int,
    private val uiState: EventStatistics
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // An empty list shows a single placeholder text instead of an empty column.
                if (uiState.topCities.isEmpty()) {
                    Text(
                        "Žádná data",
                        modifier = Modifier.padding(Dimens.padding),
                        color = AppColors.textSecondary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
                        // Only the first 10 entries are rendered, and each pair is destructured
                        // into city and count. The rank shown is index + 1, so the first row is
                        // rank 1.
                        uiState.topCities.take(10).forEachIndexed { index, (city, count) ->
                            RankedRow(index + 1, city, count)
                            // Divider compares against the full list, not only the shown rows
                            if (index < uiState.topCities.size - 1) {
                                HorizontalDivider(color = AppColors.divider)
                            }
                        }
                    }
                }
            }
            1 -> {
                if (uiState.topVenues.isEmpty()) {
                    Text(
                        "Žádná data",
                        modifier = Modifier.padding(Dimens.padding),
                        color = AppColors.textSecondary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
                        // Each entry destructures into three components, a venue name, a detail
                        // value and a count, all passed on to RankedDetailRow.
                        uiState.topVenues.take(10).forEachIndexed { index, (venue, detail, count) ->
                            RankedDetailRow(index + 1, venue, detail, count)
                            if (index < uiState.topVenues.size - 1) {
                                HorizontalDivider(color = AppColors.divider)
                            }
                        }
                    }
                }
            }
            2 -> {
                // Passes the three platform creation counters, iOS, Android and unknown, unchanged
                // to AdminDataLoader.PlatformBreakdown.
                AdminDataLoader.PlatformBreakdown(uiState.createdFromiOS, uiState.createdFromAndroid, uiState.createdFromUnknown)
            }
            3 -> {
                Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
                    // Iterates every EventType in declaration order, so a type with no events
                    // still gets a row with count 0 taken from the map default.
                    for (type in EventType.entries) {
                        val count = uiState.eventTypeDistribution[type] ?: 0
                        // This is the share of all events as a percentage. For example, 12 of 48
                        // events gives 12f / 48 * 100 = 25f. When totalEvents is 0, the result is
                        // 0 rather than a division by zero.
                        val percent = if (uiState.totalEvents > 0) count.toFloat() / uiState.totalEvents * 100 else 0f
                        // Used as an expression with no else branch, this when must cover every
                        // EventType. A new enum constant will not compile until it is given a
                        // color here.
                        val color = when (type) {
                            EventType.ORCHESTRAL -> Color(0xFF2196F3)
                            EventType.CHAMBER -> Color(0xFF9C27B0)
                            EventType.RECITAL -> Color(0xFF4CAF50)
                            EventType.OPERA -> Color(0xFFF44336)
                            EventType.FILM_MUSIC -> Color(0xFFFF9800)
                            EventType.CONTEMPORARY -> Color(0xFF00BCD4)
                            EventType.CHOIR -> Color(0xFF3F51B5)
                        }
                        StatisticRow(eventTypeIcon, type.displayName, count, percent, color)
                    }
                }
            }
            4 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                ratingIcon,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = Color(0xFFFFC800)
                            )
                            Spacer(Modifier.width(4.dp))
                            // The average is formatted with one decimal digit using the device
                            // locale, so 4.26 shows as 4.3, or as 4,3 in a locale with a decimal
                            // comma.
                            Text(
                                String.format(Locale.getDefault(), "%.1f", uiState.averageRating),
                                color = AppColors.textPrimary,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.headlineSmall
                            )
                        }
                        Text(
                            "Průměrné hodnocení",
                            color = AppColors.textSecondary,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // A fixed 40 dp divider separates the two figures. SpaceEvenly spreads the two
                    // columns and the divider evenly across the full width.
                    VerticalDivider(modifier = Modifier.height(40.dp))
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The rating count is shown as a plain integer with no grouping
                        // separators.
                        Text(
                            uiState.totalRatings.toString(),
                            color = AppColors.textPrimary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineSmall
                        )
                        Text(
                            "Celkem hodnocení",
                            color = AppColors.textSecondary,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            else -> {
                // Any kind outside 0 to 4 falls back to the full statistics view for the same
                // snapshot.
                StatisticsContent(uiState)
            }
        }
    }
}
