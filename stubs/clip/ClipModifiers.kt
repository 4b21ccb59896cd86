// Library names: an R8-merged holder under the invented name clip.ClipModifiers: clip(modifier,
// shape) is Modifier.clip; checkIcon Icons.Filled.Check.
package clip

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun checkIcon(): ImageVector = Icons.Filled.Check
}
