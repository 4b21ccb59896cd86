/*
 * Renders the card shown when a concert being entered matches one that already exists. The variant
 * passed in decides whether the event details appear alone or framed under a caption. Both layouts
 * draw the same details from the match's existing event and, when a user is supplied, add a line
 * naming who created it. The class holds no mutable state, so its output changes only with its
 * constructor arguments.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import com.lanroria.promusica.models.DuplicateEventMatch
import com.lanroria.promusica.models.User
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Obsah hlášky o existujícím koncertu.
 */
internal class DuplicateEventContent(
    private val variant: Int,
    private val match: DuplicateEventMatch,
    private val user: User?,
) {

    /**
     * Variants 0 and 2 get the captioned card. Variant 1 and any other value, negative ones
     * included, get the bare details. The two layouts therefore differ only by the surrounding
     * frame.
     */
    @Composable
    fun Content() {
        when (variant) {
            0 -> Wrapper()
            1 -> Details()
            2 -> Wrapper()
            else -> Details()
        }
    }

    /**
     * Stacks a small accent-coloured caption above a full-width surface that holds the same
     * Details column. The caption's tiny size and wide letter spacing set it apart from the bold
     * title inside the card.
     */
    @Composable
    private fun Wrapper() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacingLarge),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "NALEZENÝ KONCERT",
                color = AppColors.accent,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.8.sp,
            )

            // RoundedCornerShape with an Int takes a percentage of the shape's size rather than
            // dp, so the corner radius scales with the card's dimensions.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12),
                color = AppColors.cardBackground,
            ) {
                Details()
            }
        }
    }

    /**
     * Lays out title, date, venue and the optional creator as rows with medium spacing. The large
     * padding is applied here rather than in Wrapper, so it is present both when this column
     * stands alone and when it sits inside the card.
     */
    @Composable
    private fun Details() {
        val event = match.existingEvent
        Column(
            modifier = Modifier.padding(AppDimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
        ) {
            // Název koncertu
            Text(
                text = event.title,
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )

            // Datum a čas
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icons carry no content description, so accessibility services read only the
                // neighbouring text.
                Icon(
                    imageVector = Icons.Default.DateRange,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = AppColors.textSecondary,
                )
                // A new formatter is built on every recomposition with the Czech locale. It gives
                // the day, the full Czech month name, a four-digit year and 24-hour time. No time
                // zone is set, so the device default applies.
                Text(
                    text = SimpleDateFormat(
                        "d. MMMM yyyy HH:mm",
                        Locale.forLanguageTag("cs-CZ")
                    ).format(event.startDate),
                    color = AppColors.textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // Místo
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = AppColors.textSecondary,
                )
                // The city follows the venue name after a comma, with no check for empty parts, so
                // a blank city still leaves the comma and space.
                Text(
                    text = "${event.venue.name}, ${event.venue.city}",
                    color = AppColors.textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // Kdo vytvořil (pokud je k dispozici)
            user?.let { user ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Default.Person,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = AppColors.textSecondary,
                    )
                    // This row appears only when a non-null user was passed in, and it shows just
                    // the displayName after the Czech label.
                    Text(
                        text = "Vytvořil: ${user.displayName}",
                        color = AppColors.textSecondary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
