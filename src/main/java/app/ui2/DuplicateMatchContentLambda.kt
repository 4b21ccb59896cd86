/*
 * Draws the notice shown when a similar concert already exists. It is a centered column with an
 * icon, a bold title and the description of the match's reason, spaced by the app's item spacing.
 * The class holds a kind number and the match, and invoke picks a layout from kind each time it
 * composes.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.editorial.AppDimens
import app.media.MediaIcons
import com.lanroria.promusica.models.DuplicateEventMatch

internal class DuplicateMatchContentLambda(
    private val kind: Int,
    private val match: DuplicateEventMatch?,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 and every other value build the same column, icon, texts and styles, so kind does
        // not change what appears on screen.
        when (kind) {
            0 -> {
                // The column fills the width and centers its children, and each text is also
                // center-aligned, so long lines wrap centered.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon is decorative. With a null contentDescription, screen readers skip
                    // it and the title carries the meaning.
                    Icon(
                        imageVector = MediaIcons.party(),
                        contentDescription = null,
                        tint = Color(0xFFFF9500),
                        modifier = Modifier.size(48.dp)
                    )
                    // The title is fixed text; only the line below it depends on the match.
                    Text(
                        text = "Podobný koncert již existuje",
                        style = MaterialTheme.typography.titleLarge,
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    // match must be non-null whenever invoke runs. On null, the !! throws
                    // NullPointerException and this composition fails.
                    Text(
                        text = match!!.matchReason.description,
                        style = MaterialTheme.typography.bodyMedium,
                        color = AppColors.textSecondary,
                        textAlign = TextAlign.Center
                    )
                }
            }
            else -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This branch repeats the same icon size, tint and null description as kind 0.
                    Icon(
                        imageVector = MediaIcons.party(),
                        contentDescription = null,
                        tint = Color(0xFFFF9500),
                        modifier = Modifier.size(48.dp)
                    )
                    Text(
                        text = "Podobný koncert již existuje",
                        style = MaterialTheme.typography.titleLarge,
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    // The same rule as the first branch holds here: a null match throws.
                    Text(
                        text = match!!.matchReason.description,
                        style = MaterialTheme.typography.bodyMedium,
                        color = AppColors.textSecondary,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
