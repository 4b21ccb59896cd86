// Library names: material icons under the invented holder names of package app.ui.icons
// (app/screens/ContentLambda2's social link fields and empty magazine).
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.Public
import androidx.compose.ui.graphics.vector.ImageVector

val InstagramIcon: ImageVector get() = Icons.Filled.PhotoCamera
val FacebookIcon: ImageVector get() = Icons.Filled.Public
val MusicLinkIcon: ImageVector get() = Icons.Filled.MusicNote
val NewspaperIcon: ImageVector get() = Icons.Filled.Newspaper
