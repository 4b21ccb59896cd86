/*
 * Draws a centered call-to-action block with a tinted icon badge, a title, a subtitle, a
 * full-width primary button and an optional text button. One color drives both the badge fill and
 * the icon tint. The title text appears twice, as the heading and as the button label.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens

/**
 * Declared on ColumnScope, so it can only be called inside a Column; its content sits in a nested
 * full-width Column.
 */
@Composable
fun ColumnScope.PostSectionContent(
    kind: Int,
    color: Color,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    actionLabel: String?,
    onAction: (() -> Unit)?,
    icon: ImageVector,
) {
    // spacedBy puts 16dp between every pair of children, including the Spacers, so a Spacer adds
    // to that gap rather than replacing it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.verticalPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 72dp circle filled with the color at 15% alpha; the 32dp icon centered in it leaves a
        // 20dp margin on each side.
        Box(
            modifier = Modifier
                .size(72.dp)
                .background(color.copy(alpha = 0.15f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = color,
            )
        }
        Text(
            text = title,
            color = AppColors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Text(
            text = subtitle,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = AppColors.textSecondary,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The gap from subtitle to button is 16 + 4 + 16 = 36dp, against 16dp between the other
        // items.
        Spacer(modifier = Modifier.height(4.dp))
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
        ) {
            // The button reuses the title as its label, so changing the title changes both texts.
            Text(text = title, color = AppColors.textPrimary)
        }
        // Both the label and the callback must be non-null; if only one is given, no text button
        // is shown.
        if (actionLabel != null && onAction != null) {
            TextButton(onClick = onAction, modifier = Modifier.fillMaxWidth()) {
                Text(text = actionLabel)
            }
        } else {
            // With no action, this spacer plus the 16dp spacing leaves 24dp below the button.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
