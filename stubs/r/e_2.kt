// Library names: androidx.compose.animation.core's AnimationSpecKt under the R8 name r.e_2; k is
// tween(durationMillis, delayMillis, easing) in its $default form (bit 1: delay left out).
package r

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import libnames.defaulted

object e_2 {
    @JvmStatic fun <T> k(durationMillis: Int, delayMillis: Int, easing: Easing, default: Int): TweenSpec<T> =
        tween(durationMillis, if (default.defaulted(1)) 0 else delayMillis, easing)
}
