// Library names: the cache of the Filled.VolumeUp vector under the invented holder name
// iconsfilled.VolumeIcons, built on first use by its caller (app/feed2/MediaActionLambda kind 6).
package iconsfilled

import androidx.compose.ui.graphics.vector.ImageVector

object VolumeIcons {
    @JvmField var volumeUp: ImageVector? = null
}
