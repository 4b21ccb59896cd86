// Library names: Modifier.shadow under the invented holder name decor.Shadows, in its $default calling
// form shadow(modifier, elevation, shape, ambientColor, spotColor, mask) with colours as packed Longs
// (R8 dropped clip, which keeps its default elevation > 0); mask bit 4 leaves spotColor at its default.
package decor

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import libnames.toColor

object Shadows {
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            elevation.dp, shape, elevation > 0f, ambientColor.toColor(),
            if (mask and 16 != 0) DefaultShadowColor else spotColor.toColor(),
        )
}
