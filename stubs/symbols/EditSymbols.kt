// Library names: the material edit icon (Icons.Filled.Edit) under the invented holder name
// symbols.EditSymbols.
package symbols

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

object EditSymbols {
    @JvmStatic fun edit(): ImageVector = Icons.Filled.Edit
}
