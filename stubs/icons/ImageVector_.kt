// Library names: the material close icon (Icons.Filled.Close) under the invented holder name
// icons.ImageVector_.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object ImageVector_ {
    @JvmStatic fun close(): ImageVector = Icons.Filled.Close
}
