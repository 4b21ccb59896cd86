// Library names: the material "notifications active" icon (Icons.Filled.NotificationsActive) under
// the invented holder artwork.FeedScreens.notificationIcon() that the concert-alert notice
// ("Hlídač vás upozorní", app/feed2/ComposeBlock.kt) shows.
package artwork

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.ui.graphics.vector.ImageVector

object FeedScreens {
    @JvmStatic fun notificationIcon(): ImageVector = Icons.Filled.NotificationsActive
}
