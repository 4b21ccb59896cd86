/*
 * Renders one information row in one of two forms, chosen by an integer variant. Variant 0 builds
 * the row inline: a leading icon, a column with title and subtitle, and a trailing icon, all
 * tinted with AppColors.primary. Any other variant hands the same icon and texts to EmptyState.
 * The caller supplies all content; only the colours and text styles are fixed here.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import c9.RowIcons
import app.editorial.AppColors

@Composable
internal fun InfoRowContent(
    variant: Int,
    iconVector: ImageVector,
    variantTitle: String,
    subtitle: String,
) {
    // Variant 0 draws the row inline; any other value delegates to showEmptyStateCard.
    when (variant) {
        0 -> {
            Row(
                modifier = Modifier.padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The leading icon has a null content description, so accessibility services skip
                // it and the title text carries the meaning.
                Icon(
                    imageVector = iconVector,
                    contentDescription = null,
                    tint = AppColors.primary
                )
                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) gives the text column all the width left after both icons and the 12
                // dp spacer, which keeps the trailing icon at the right edge.
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier
                    .weight(1f)) {
                    Text(
                        text = variantTitle,
                        color = AppColors.primary,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.labelMedium
                    )

                    // The subtitle is held to one line and ends in an ellipsis. It is drawn at 70%
                    // alpha of the primary colour so it reads as secondary to the title.
                    Text(
                        text = subtitle,
                        color = AppColors.primary.copy(alpha = 0.7f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The trailing icon comes from RowIcons.trailingIcon() rather than a parameter,
                // and it is also decorative with no description.
                Icon(

                    imageVector = RowIcons.trailingIcon(),
                    contentDescription = null,
                    tint = AppColors.primary,
                )
            }
        }

        else -> {
            // The icon, title and subtitle pass through unchanged, along with the current composer
            // and a literal 0.
            EmptyState(iconVector, variantTitle, subtitle, currentComposer, 0)
        }
    }
}
