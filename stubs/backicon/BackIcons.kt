// Library names: a material icon under the invented holder backicon.BackIcons that app/ui2/EventScreenContent.kt
// calls: arrowBack() Icons.AutoMirrored.Filled.ArrowBack (its back icon).
package backicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object BackIcons {
    @JvmStatic fun arrowBack(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
