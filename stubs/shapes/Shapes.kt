// Library names: CircleShape under the invented holder shapes.Shapes (round).
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val round: Shape = CircleShape
}
