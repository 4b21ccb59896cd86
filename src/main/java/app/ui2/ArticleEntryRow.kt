/*
 * A tappable menu row. The whole row is clickable and shows a leading icon, a title with an
 * optional subtitle, and a trailing chevron; isDestructive switches the icon and title to the
 * danger colour.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors

/**
 * A tappable menu row (the settings' links such as the terms and the privacy policy): icon, title,
 * an optional subtitle and a chevron; a destructive row is drawn in the danger colour.
 */
@Composable
fun ArticleEntry(icon: ImageVector, title: String, subtitle: String?, isDestructive: Boolean, onClick: () -> Unit) {
    // This colour is used only for the title. The icon's tint is chosen separately below, because
    // a non-destructive icon uses the accent colour rather than textPrimary.
    val color = if (isDestructive) AppColors.danger else AppColors.textPrimary
    // clickable comes before padding, so taps on the vertical padding also trigger onClick.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, tint = if (isDestructive) AppColors.danger else AppColors.accent, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(12.dp))
        // The weighted column fills the remaining width, which pushes the chevron to the row's
        // end.
        Column(Modifier.weight(1f)) {
            Text(title, color = color, fontWeight = FontWeight.SemiBold)
            // A null subtitle gives a one-line row; any non-null subtitle is drawn, even if it is
            // empty.
            if (subtitle != null) Text(subtitle, color = AppColors.textSecondary, fontSize = 13.sp)
        }
        // The chevron has no content description, so accessibility services skip it.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = AppColors.textMuted)
    }
}
