// Library names: androidx.compose.material3.IconKt under the R8 name n0.f5_2 (also reached as
// app.feed.ui.f5_2, IconComposable, IconViews, IconComposables): b is Icon(ImageVector,
// contentDescription, modifier, tint); mask bits 2 modifier, 3 tint.
package n0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import libnames.color
import r0.compose

object f5_2 {
    @JvmStatic fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composer.compose { Icon(imageVector, contentDescription, modifier ?: Modifier, default.color(3, tint, LocalContentColor.current)) }
}
