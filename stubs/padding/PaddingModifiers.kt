// Library names: the invented holder padding.PaddingModifiers, here only the cache field of an icon the
// first commit builds itself (NotificationSettingsContent: Filled.Update).
package padding

import androidx.compose.ui.graphics.vector.ImageVector

object PaddingModifiers {
    @JvmField var updateIcon: ImageVector? = null
}
