// Library names: the material icon getter Icons.Filled.Event under the invented holder
// datetime.DateIcons (app/editorial/ComposeContentLambda's date selector, as c9.f_2.p).
package datetime

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.ui.graphics.vector.ImageVector

object DateIcons {
    @JvmStatic fun calendar(): ImageVector = Icons.Filled.Event
}
