// Library names: material3 Surface under the invented name app.feed.ui.AppCard.render (app/ui2/SwitchBodyLambda),
// the calling form of n0.l9_2.a, which draws it.
package app.feed.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object AppCard {
    @JvmStatic fun render(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = n0.l9_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default)
}
