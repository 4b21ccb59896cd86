// Library names: a material icon under the invented holder name glyphs.FontFamilyDefaults:
// trailingIcon() is the row's chevron, Icons.AutoMirrored.Filled.KeyboardArrowRight (as c9.RowIcons).
package glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

object FontFamilyDefaults {
    @JvmStatic fun trailingIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
