// Library names: the material calendar icon (Icons.Filled.CalendarToday) under the name
// app.icons.CalendarIcon that app/ui2/CoCreatorRequestContent.kt imports.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.ui.graphics.vector.ImageVector

val CalendarIcon: ImageVector get() = Icons.Filled.CalendarToday
