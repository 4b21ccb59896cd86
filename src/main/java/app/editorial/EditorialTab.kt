/*
 * Describes one tab: a label, an optional icon and an optional count.
 */
package app.editorial

import androidx.compose.ui.graphics.vector.ImageVector

data class EditorialTab(
    val label: String,
    val icon: ImageVector?,
    val count: Int? = null,
)
