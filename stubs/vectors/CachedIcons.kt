// Library names: the lazily built Icons.Filled.Visibility's cache field (material icons'
// _visibility) under the invented holder vectors.CachedIcons.
package vectors

import androidx.compose.ui.graphics.vector.ImageVector

object CachedIcons {
    @JvmField var visibility: ImageVector? = null
}
