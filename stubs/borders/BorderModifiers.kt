// Library names: the border modifier of the foundation library under the invented holder
// borders.BorderModifiers (modifier, width as a raw Dp Float, colour packed, shape).
package borders

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import libnames.toColor

object BorderModifiers {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, color.toColor(), shape)
}
