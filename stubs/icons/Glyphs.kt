// Library names: material icons under the invented holder name icons.Glyphs: check() is
// Icons.Filled.Check.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object Glyphs {
    @JvmStatic fun check(): ImageVector = Icons.Filled.Check
}
