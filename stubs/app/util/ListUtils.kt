// Library names: a material icon getter under the invented holder app.util.ListUtils:
// placeholderIcon Icons.Outlined.Image (an image slot that has no picture yet). The look is a
// reading of the name and of its place.
package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Image
import androidx.compose.ui.graphics.vector.ImageVector

object ListUtils {
    @JvmStatic fun placeholderIcon(): ImageVector = Icons.Outlined.Image
}
