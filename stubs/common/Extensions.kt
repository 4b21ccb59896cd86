// Library names: the shadow modifier of the ui library under the invented holder common.Extensions
// (modifier, elevation as a raw Dp Float, shape, clip, ambient and spot colours packed).
package common

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import libnames.toColor

object Extensions {
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
        modifier.shadow(elevation.dp, shape, clip, ambientColor.toColor(), spotColor.toColor())
}
