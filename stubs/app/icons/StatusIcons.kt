// Library names: the material hourglass icon (Icons.Filled.HourglassEmpty) under the name
// app.icons.StatusIcons.pendingIcon() that app/ui2/ScreenContentLambda.kt (a pending request) calls.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.ui.graphics.vector.ImageVector

object StatusIcons {
    fun pendingIcon(): ImageVector = Icons.Filled.HourglassEmpty
}
