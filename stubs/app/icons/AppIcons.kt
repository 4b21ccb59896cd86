// Library names: a material icon getter under the invented holder app.icons.AppIcons that
// app/ui2/StoryDetailContent.kt calls: favorite() Icons.Filled.Favorite (the heart beside a story's likes).
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    fun favorite(): ImageVector = Icons.Filled.Favorite
}
