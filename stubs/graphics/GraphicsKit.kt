// Library names: graphics helpers under the invented holder name graphics.GraphicsKit: rectangle
// (RectangleShape) and colorOf (Color(argb) as its packed Long value).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import libnames.packed

object GraphicsKit {
    @JvmField val rectangle: Shape = RectangleShape
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).packed()
}
