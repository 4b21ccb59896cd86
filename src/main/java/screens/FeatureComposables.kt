/*
 * Draws one FeatureItem as a horizontal row: the accent-tinted icon sits beside a column that
 * stacks the bold title above the description in the secondary text colour.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.ui2.FeatureItem

/** One feature of a list: its icon, then its title over its description. */
@Composable
fun FeatureRow(item: FeatureItem) {
    // The 12 dp gap separates the icon from the text, and vertical centring keeps the icon level
    // with the two-line text block.
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(item.icon, contentDescription = null, tint = AppColors.accent)
        Column {
            Text(item.title, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
            Text(item.description, color = AppColors.textSecondary)
        }
    }
}
