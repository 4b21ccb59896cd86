/*
 * Shows one statistic as a centred column: the icon tinted in the accent colour, the count in
 * large bold type, and the label in small secondary text beneath it.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.editorial.AppColors

/** A figure of a statistic (app/ui/screens/ScreenLambda kind 11): its icon, the [count] and its [label]. */
@Composable
fun StatItem(icon: ImageVector, count: Int, label: String, modifier: Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, contentDescription = null, tint = AppColors.accent)
        // The count is printed through string interpolation with no grouping, so 1250 shows as
        // "1250".
        Text("$count", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
        Text(label, fontSize = 11.sp, color = AppColors.textSecondary)
    }
}
