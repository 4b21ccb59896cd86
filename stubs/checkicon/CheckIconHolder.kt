// Library names: a material icon under the invented holder checkicon.CheckIconHolder that app/ui2/EventScreenContent.kt
// calls: check() Icons.Filled.Check (its check icon).
package checkicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object CheckIconHolder {
    @JvmStatic fun check(): ImageVector = Icons.Filled.Check
}
