// Library names: an R8-merged material icons holder under the invented name icons.MediaIcons:
// volumeOff is the cache of the Filled.VolumeOff vector, built on first use by its caller
// (app/feed2/MediaActionLambda kind 6); likeOutline is Icons.Outlined.FavoriteBorder (kind 7).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.ui.graphics.vector.ImageVector

object MediaIcons {
    @JvmField var volumeOff: ImageVector? = null
    @JvmStatic fun likeOutline(): ImageVector = Icons.Outlined.FavoriteBorder
}
