// Library names: an R8-merged holder under the invented name common.ListUtils: closeIcon
// Icons.Filled.Close, refreshIcon Icons.Filled.Refresh (the admin panel's reload).
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

object ListUtils {
    @JvmStatic fun closeIcon(): ImageVector = Icons.Filled.Close
    @JvmStatic fun refreshIcon(): ImageVector = Icons.Filled.Refresh
}
