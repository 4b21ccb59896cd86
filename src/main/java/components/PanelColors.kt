package components

import androidx.compose.ui.graphics.Color
import app.editorial.AppColors

/** Background of the collapsible project panel's card. */
object PanelColors {
    val background: Color get() = AppColors.surface
}
