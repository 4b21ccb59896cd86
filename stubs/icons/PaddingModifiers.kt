// Library names: an R8-merged holder of icons under the invented name icons.PaddingModifiers: backIcon
// Icons.AutoMirrored.Filled.ArrowBack ("Zpět"), forwardIcon Icons.AutoMirrored.Filled.ArrowForward;
// notificationsIcon and errorIcon are the caches of the Outlined.Notifications and
// Filled.ErrorOutline vectors, built on first use by their caller.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

object PaddingModifiers {
    @JvmField var notificationsIcon: ImageVector? = null
    @JvmField var errorIcon: ImageVector? = null
    @JvmStatic fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    @JvmStatic fun forwardIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
}
