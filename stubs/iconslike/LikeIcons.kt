// Library names: a material icon under the invented getter iconslike.LikeIcons.liked:
// Icons.Filled.Favorite, the liked mark (app/feed2/MediaActionLambda kind 7).
package iconslike

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.graphics.vector.ImageVector

object LikeIcons {
    @JvmStatic fun liked(): ImageVector = Icons.Filled.Favorite
}
