// Library names: androidx.compose.foundation.shape.CircleShape under the invented holder name
// corner.RoundShapes (circle).
package corner

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object RoundShapes {
    @JvmField val circle: Shape = CircleShape
}
