// Library names: material icons under the invented name icons.EmailIcon (the password reset's
// e-mail field): Icons.Filled.Email.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.vector.ImageVector

val EmailIcon: ImageVector get() = Icons.Filled.Email
