// Library names: an R8-merged holder under the invented name arrows.ArrowIcons: keyboardArrowLeft is
// the cache of the Filled.KeyboardArrowLeft vector, built on first use by its caller.
package arrows

import androidx.compose.ui.graphics.vector.ImageVector

object ArrowIcons {
    @JvmField var keyboardArrowLeft: ImageVector? = null
}
