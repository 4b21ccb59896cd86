// Library names: material icon getters under the invented holder app.icons.StatusIcons:
// pendingIcon Icons.Filled.HourglassEmpty (a pending request, app/ui2/ScreenContentLambda.kt);
// errorIcon Icons.Filled.ErrorOutline (an image that failed to load, app/actions/ContentLambda.kt;
// the look is a reading of the name and of its place).
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.ui.graphics.vector.ImageVector

object StatusIcons {
    fun pendingIcon(): ImageVector = Icons.Filled.HourglassEmpty
    @JvmStatic fun errorIcon(): ImageVector = Icons.Filled.ErrorOutline
}
