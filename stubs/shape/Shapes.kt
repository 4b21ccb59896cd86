// Library names: androidx.compose.foundation.shape factories (RoundedCornerShape(dp), CircleShape)
// under invented holder names of the shape package; radii are raw Dp Floats.
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmField val circle: RoundedCornerShape = CircleShape

    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}

object CornerShapes {
    @JvmField val CIRCLE: RoundedCornerShape = CircleShape
    @JvmField val circle: RoundedCornerShape = CircleShape

    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun fullRounded(): RoundedCornerShape = CircleShape
    /** The panels' corners: 12 dp. */
    @JvmStatic fun defaultShape(): RoundedCornerShape = RoundedCornerShape(12.dp)
}

object Shapes {
    @JvmField val CircleShape: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape
    @JvmField val round: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape

    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}

object PaddingValues {
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
