// Library names: a material icon under the invented getter iconssave.SaveIcons.save:
// Icons.Filled.Save, beside the "ULOŽIT" label (app/feed2/MediaActionLambda kind 5).
package iconssave

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.ui.graphics.vector.ImageVector

object SaveIcons {
    @JvmStatic fun save(): ImageVector = Icons.Filled.Save
}
