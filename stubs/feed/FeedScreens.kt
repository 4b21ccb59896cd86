// Library names: a material icon under the invented holder name feed.FeedScreens: inputIcon
// Icons.Filled.MusicNote (a form field's faded leading icon, beside the programme fields).
package feed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.ui.graphics.vector.ImageVector

object FeedScreens {
    @JvmStatic fun inputIcon(): ImageVector = Icons.Filled.MusicNote

    /** Caches of icons the first commit builds itself under these names (NotificationSettingsContent: Autorenew, ExitToApp). */
    @JvmField var ButtonShape: ImageVector? = null
    @JvmField var ImageShape: ImageVector? = null
}
