// Library names: Modifier.border(width, color, shape) under the invented holder decoration.Borders,
// with the width as a Dp's Float and the colour packed.
package decoration

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import libnames.toColor

object Borders {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, color.toColor(), shape)
}
