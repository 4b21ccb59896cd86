/*
 * Describes one bottom navigation entry: its route, its label with optional prefix and suffix, the
 * suffix color, and the selected and unselected icons.
 */
package app.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class BottomNavItem(
    val route: String,
    val label: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
    val labelPrefix: String?,
    val labelSuffix: String?,
    val suffixColor: Color?
)
