// Library names: an R8-merged class under the name a.a_2; C is the material icon getter
// Icons.Filled.Groups (the "groups" icon of UserRole.ORCHESTRA).
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic fun C(): ImageVector = Icons.Filled.Groups
}
