// Library names: material icons under the holder name app.media.MediaIcons that
// app/ui2/DuplicateMatchContentLambda.kt imports (party: Icons.Filled.Celebration).
package app.media

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Celebration
import androidx.compose.ui.graphics.vector.ImageVector

object MediaIcons {
    fun party(): ImageVector = Icons.Filled.Celebration
}
