// Library names: an R8-merged holder under the invented name screens.FeedScreens: deleteIcon
// Icons.Filled.Delete.
package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

object FeedScreens {
    @JvmStatic fun deleteIcon(): ImageVector = Icons.Filled.Delete
}
