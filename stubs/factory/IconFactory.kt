// Library names: an R8-merged holder under the invented name factory.IconFactory: infoIcon
// Icons.Outlined.Info.
package factory

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

object IconFactory {
    @JvmStatic fun infoIcon(): ImageVector = Icons.Outlined.Info
}
