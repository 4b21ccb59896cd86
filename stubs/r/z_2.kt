// Library names: androidx.compose.animation.core's easing holder under the R8 name r.z_2; a is
// FastOutSlowInEasing (the material standard easing, the usual choice for tween).
package r

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object z_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
}
