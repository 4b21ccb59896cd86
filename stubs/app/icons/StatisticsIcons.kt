// Library names: material icons under invented top-level names that app/ui2/RatingsContent.kt reads:
// eventTypeIcon Icons.Filled.MusicNote (an event type's row, as StatsLambda's), ratingIcon
// Icons.Filled.Star (beside the average rating, tinted gold).
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

val eventTypeIcon: ImageVector get() = Icons.Filled.MusicNote
val ratingIcon: ImageVector get() = Icons.Filled.Star
