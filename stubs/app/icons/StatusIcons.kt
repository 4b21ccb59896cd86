// Library names: a material icon getter under the invented holder app.icons.StatusIcons:
// errorIcon Icons.Filled.ErrorOutline (an image that failed to load). The look is a reading of the
// name and of its place (the error state of an image slot).
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.ui.graphics.vector.ImageVector

object StatusIcons {
    @JvmStatic fun errorIcon(): ImageVector = Icons.Filled.ErrorOutline
}
