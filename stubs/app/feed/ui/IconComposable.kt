// Library names: an invented name for material3 Icon (n0.f5_2.b) used by Kotlin and Java files.
package app.feed.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconComposable {
    @JvmStatic fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        n0.f5_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        n0.f5_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
