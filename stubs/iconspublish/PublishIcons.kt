// Library names: a material icon under the invented getter iconspublish.PublishIcons.publish:
// Icons.Filled.Publish, beside the "ZVEŘEJNIT" label (app/feed2/MediaActionLambda kind 2).
package iconspublish

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Publish
import androidx.compose.ui.graphics.vector.ImageVector

object PublishIcons {
    @JvmStatic fun publish(): ImageVector = Icons.Filled.Publish
}
