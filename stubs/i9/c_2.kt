// Library names: an R8-merged class under the name i9.c_2 (material icon getters and ClipKt); m is
// Modifier.clip(shape); v is Icons.Filled.Verified (the verification badge its callers draw), x
// Icons.Filled.MusicNote (beside "Pouze koncerty vážné a klasické hudby", and the concert
// placeholder), z Icons.Filled.Share (beside "Sdílet do Stories"), t Icons.Filled.Palette (the story editor's second tool, after the
// font's "Aa"; a guess). The other icon getters are not
// written yet.
package i9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Verified
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmStatic fun v(): ImageVector = Icons.Filled.Verified
    @JvmStatic fun x(): ImageVector = Icons.Filled.MusicNote
    @JvmStatic fun z(): ImageVector = Icons.Filled.Share
    @JvmStatic fun t(): ImageVector = Icons.Filled.Palette
    /**
     * Null here means the empty Modifier; clip itself needs a receiver.
     */
    @JvmStatic fun m(modifier: Modifier?, shape: Shape): Modifier = (modifier ?: Modifier).clip(shape)
}
