// Library names: a material icon under the invented holder name icons.FontFamilyDefaults:
// selectedIcon() is the filled star of a chosen rating (app/ui2/ReviewFormContent; the empty star
// beside it is collections.ListUtils.unselectedIcon, Icons.Filled.StarBorder).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object FontFamilyDefaults {
    @JvmStatic fun selectedIcon(): ImageVector = Icons.Filled.Star
}
