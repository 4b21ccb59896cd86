// Library names: a material icon under the invented holder linkicon.LinkIcons that app/ui2/EventScreenContent.kt
// calls: openInNew() Icons.AutoMirrored.Filled.OpenInNew (its open-link icon).
package linkicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.ui.graphics.vector.ImageVector

object LinkIcons {
    @JvmStatic fun openInNew(): ImageVector = Icons.AutoMirrored.Filled.OpenInNew
}
