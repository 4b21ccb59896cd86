// Library names: the material close icon (Icons.Filled.Close) under the invented holder name
// iconpack.CloseIcons.
package iconpack

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object CloseIcons {
    @JvmStatic fun close(): ImageVector = Icons.Filled.Close
}
