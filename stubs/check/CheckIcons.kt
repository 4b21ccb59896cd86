// Library names: the material check icon (Icons.Filled.Check) under the invented holder name
// check.CheckIcons.
package check

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object CheckIcons {
    @JvmStatic fun checkIcon(): ImageVector = Icons.Filled.Check
}
