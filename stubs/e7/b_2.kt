// Library names: an R8-merged class under the name e7.b_2: c is BorderStroke(width.dp, color) with
// the colour packed, v the icon getter Icons.Filled.ErrorOutline (beside an error message), s
// Icons.Filled.Edit (beside "Upravit koncert"); t Icons.Filled.DragHandle (beside "Podržte a přetáhněte"); j the cache field of Icons.Filled.TextFields, which its caller
// (the story editor's toolbar) builds inline.
package e7

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import libnames.toColor

object b_2 {
    @JvmStatic fun c(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, color.toColor())
    @JvmStatic fun v(): ImageVector = Icons.Filled.ErrorOutline
    @JvmStatic fun s(): ImageVector = Icons.Filled.Edit
    @JvmStatic fun t(): ImageVector = Icons.Filled.DragHandle
    @JvmField var j: ImageVector? = null
}
