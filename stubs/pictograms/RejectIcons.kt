// Library names: the material "block" icon (Icons.Filled.Block) under the invented holder
// pictograms.RejectIcons.rejectIcon() that the admin panel's "Zamítnout" button
// (app/feed2/ComposeBlock.kt) shows.
package pictograms

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.ui.graphics.vector.ImageVector

object RejectIcons {
    @JvmStatic fun rejectIcon(): ImageVector = Icons.Filled.Block
}
