// Library names: a material icon under the invented holder closeicon.CloseIcons that app/ui2/EventScreenContent.kt
// calls: close() Icons.Filled.Close (its close icon).
package closeicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object CloseIcons {
    @JvmStatic fun close(): ImageVector = Icons.Filled.Close
}
