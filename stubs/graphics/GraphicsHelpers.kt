// Library names: the default shape of Modifier.background (RectangleShape) under the invented
// holder graphics.GraphicsHelpers.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object GraphicsHelpers {
    @JvmField val defaultShape: Shape = RectangleShape
}
