// Library names: RectangleShape under the invented holder graphics.ShapeDefaults (rectangle; the
// background shape of app/ui2/EventScreenContent's close button, clipped to a circle before it).
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ShapeDefaults {
    @JvmField val rectangle: Shape = RectangleShape
}
