// Library names: androidx.compose.animation.core.Animatable (of a Float) under the R8 name r.d_2, the
// animation that app/ui2/EventLoadLambda's tap handler (components.TapAction) moves.
package r

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias d_2 = Animatable<Float, AnimationVector1D>
