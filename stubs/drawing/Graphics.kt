// Library names: the clip modifier and the material check icon under the invented holder
// drawing.Graphics (clip(modifier, shape), checkIcon Icons.Filled.Check: the mark of the chosen
// photo filter).
package drawing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

object Graphics {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun checkIcon(): ImageVector = Icons.Filled.Check
}
