// Library names: the material chevron (Icons.AutoMirrored.Filled.KeyboardArrowRight) that closes an
// info row, under the name c9.RowIcons.trailingIcon() that app/ui2/InfoRowContent.kt calls.
package c9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

object RowIcons {
    @JvmStatic fun trailingIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
