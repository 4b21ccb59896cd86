// Library names: Modifier.shadow in its $default form as R8 left it (clip dropped) under the
// invented holder shadows.ShadowModifiers: mask bits 3 and 4 leave the ambient and spot colours at
// their defaults.
package shadows

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import libnames.color

object ShadowModifiers {
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(elevation.dp, shape, ambientColor = mask.color(3, ambientColor, DefaultShadowColor), spotColor = mask.color(4, spotColor, DefaultShadowColor))
}
