// Library names: a material icon under the invented getter icons.playIcon: Icons.Filled.PlayArrow,
// the play mark over a video thumbnail (app/ui2/EventMediaItemLambda).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

fun playIcon(): ImageVector = Icons.Filled.PlayArrow
