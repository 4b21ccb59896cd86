// Library names: androidx.compose.animation.core's AnimateAsState in its decompiled form under the
// R8 name r.f_2 (R8 dropped the parameters its callers never pass): b animateFloatAsState(target,
// spec, label), a animateDpAsState(target as dp float, spec, label). Each runs with the caller's
// composer and returns the real State.
package r

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import libnames.value

object f_2 {
    @JvmStatic fun b(targetValue: Float, animationSpec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, default: Int): State<Float> =
        composer.value { animateFloatAsState(targetValue, animationSpec, label = label) }

    @JvmStatic fun a(targetValue: Float, animationSpec: AnimationSpec<Dp>, label: String, composer: Composer, changed: Int, default: Int): State<Dp> =
        composer.value { animateDpAsState(targetValue.dp, animationSpec, label = label) }
}
