// Library names: the material icon getter Icons.Filled.Schedule under the invented holder
// clock.ClockIcons (app/editorial/ComposeContentLambda's time selector).
package clock

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

object ClockIcons {
    @JvmStatic fun clock(): ImageVector = Icons.Filled.Schedule
}
