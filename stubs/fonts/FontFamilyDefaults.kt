// Library names: a material icon getter under the invented holder fonts.FontFamilyDefaults
// (defaultFont: Filled.Edit, the icon of app/feed2/ScreenContentLambda kind 20's "write the first
// post" button; which icon is a guess).
package fonts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

object FontFamilyDefaults {
    @JvmStatic fun defaultFont(): ImageVector = Icons.Filled.Edit
}
