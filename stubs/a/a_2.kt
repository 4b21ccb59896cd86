// Library names: an R8-merged class under the name a.a_2; C is the material icon getter
// Icons.Filled.Groups (the "groups" icon of UserRole.ORCHESTRA); H Icons.Filled.Notifications (push and
// quiet-hours rows, the verification benefits); J Icons.AutoMirrored.Filled.KeyboardArrowRight (an accent
// chevron, in the call form of glyphs.FontFamilyDefaults.trailingIcon).
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic fun C(): ImageVector = Icons.Filled.Groups
    @JvmStatic fun H(): ImageVector = Icons.Filled.Notifications
    @JvmStatic fun J(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
