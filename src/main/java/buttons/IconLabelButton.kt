/*
 * Draws a TextButton whose content is an accent-tinted icon, a small gap and the label in the same
 * accent colour; the caller's modifier and click go to the button itself.
 */
package buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.editorial.AppColors
import app.editorial.AppDimens

/** A text button with a leading icon (ComposableLambdaDispatcher kind 20). */
@Composable
fun IconLabelButton(icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier) =
    TextButton(onClick = onClick, modifier = modifier) {
        // The icon has a null contentDescription, so accessibility services announce only the
        // label next to it.
        Icon(icon, contentDescription = null, tint = AppColors.accent)
        Spacer(Modifier.width(AppDimens.spacingSmall))
        Text(label, color = AppColors.accent)
    }
