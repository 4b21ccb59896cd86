// Library names: the material flag icon (Icons.Outlined.Flag, "Nahlásit problém") under the invented
// holder name report.ReportIcons.
package report

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.ui.graphics.vector.ImageVector

object ReportIcons {
    @JvmStatic fun reportIcon(): ImageVector = Icons.Outlined.Flag
}
