// Library names: the material clock icon (Icons.Filled.Schedule) under the name app.icons.ClockIcon
// that app/ui2/HourLabelContent.kt imports.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

val ClockIcon: ImageVector get() = Icons.Filled.Schedule
