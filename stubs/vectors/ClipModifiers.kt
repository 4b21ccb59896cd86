// Library names: the material "verified" icon (Icons.Filled.Verified) under the invented holder
// vectors.ClipModifiers.verifiedIcon() that the admin statistics card "Ověřených" calls.
package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.ui.graphics.vector.ImageVector

object ClipModifiers {
    @JvmStatic fun verifiedIcon(): ImageVector = Icons.Filled.Verified
}
