// Library names: RoundedCornerShape(dp) under the invented holder names shapes.ShapeFactory and
// shapes.RoundedShapes and shapes.CornerShapes, and
// androidx.compose.ui.graphics.Shape under the name shapes.Shape (Kotlin callers).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

typealias Shape = androidx.compose.ui.graphics.Shape

object ShapeFactory {
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}

object RoundedShapes {
    @JvmStatic fun rounded(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}

object CornerShapes {
    @JvmStatic fun rounded(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
