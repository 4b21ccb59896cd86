// Library names: an R8-merged class under the name gb.x4_2; n is Modifier.alpha.
package gb

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object x4_2 {
    @JvmStatic fun n(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
