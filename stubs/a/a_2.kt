// Library names: an R8-merged class under the name a.a_2; C is the material icon getter
// Icons.Filled.Groups (the "groups" icon of UserRole.ORCHESTRA); H Icons.Filled.Notifications (push and
// quiet-hours rows, the verification benefits); J Icons.AutoMirrored.Filled.KeyboardArrowRight (an accent
// chevron, in the call form of glyphs.FontFamilyDefaults.trailingIcon); G Icons.Filled.Keyboard (the story
// editor's tool that, marked, shows the text input; a guess).
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic fun C(): ImageVector = Icons.Filled.Groups
    @JvmStatic fun G(): ImageVector = Icons.Filled.Keyboard
    @JvmStatic fun H(): ImageVector = Icons.Filled.Notifications
    @JvmStatic fun J(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
