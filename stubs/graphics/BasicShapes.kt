// Library names: androidx.compose.ui.graphics.RectangleShape under the invented holder name
// graphics.BasicShapes (rectangle).
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object BasicShapes {
    @JvmField val rectangle: Shape = RectangleShape
}
