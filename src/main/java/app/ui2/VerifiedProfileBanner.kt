/*
 * Shows a verified-profile banner: a 40 dp tinted icon beside a column with a fixed Czech heading
 * and, when a date is given, a second line with that date. DefaultSpacing serves both as outer
 * padding and as the gap between icon and text.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.DefaultSpacing
import theme.PrimaryText
import theme.SecondaryText
import theme.VerifiedTint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VerifiedProfileBanner(
    private val profileDate: Date?
) {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(DefaultSpacing),
            horizontalArrangement = Arrangement.spacedBy(DefaultSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the icon and rely on the
            // heading text.
            Icon(
                imageVector = i9.c_2.v(),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = VerifiedTint
            )
            Column {
                Text(
                    "Váš profil je ověřený",
                    color = PrimaryText,
                    style = MaterialTheme.typography.titleSmall
                )

                // The date line is left out entirely for a null date. The pattern gives day and
                // month without leading zeros and a four-digit year. A new SimpleDateFormat is
                // built on each recomposition that reaches here.
                if (profileDate != null) {
                    val formattedDate = SimpleDateFormat(
                        "d. M. yyyy",
                        Locale.forLanguageTag("cs-CZ")
                    ).format(profileDate)

                    Text(
                        "Od: $formattedDate",
                        color = SecondaryText,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
