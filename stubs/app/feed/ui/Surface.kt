// Library names: material3 Badge under the invented name app.feed.ui.Surface (app/screens/ProgressSlot:
// modifier, container and content colour as packed Longs, the RowScope content of BadgeContent).
package app.feed.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libnames.toColor
import r0.compose

object Surface {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun Surface(modifier: Modifier?, containerColor: Long, contentColor: Long, content: Any?, composer: Composer, changed: Int) =
        composer.compose { Badge(modifier ?: Modifier, containerColor.toColor(), contentColor.toColor(), content as (@Composable RowScope.() -> Unit)?) }
}
