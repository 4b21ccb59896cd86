// Library names: the material "scheduled send" icon (Icons.AutoMirrored.Filled.ScheduleSend) under the
// name app.icons.RequestSentIcon that app/ui2/CoCreatorRequestContent.kt imports.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ScheduleSend
import androidx.compose.ui.graphics.vector.ImageVector

val RequestSentIcon: ImageVector get() = Icons.AutoMirrored.Filled.ScheduleSend
