package app.feed2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.lanroria.promusica.models.ReactionType

/**
 * A reaction's icon at [size], in [tint], named by the reaction's label. The icons are filled
 * vectors, so [strokeWidth] leaves them as they are.
 */
@Composable
fun ReactionEmoji(type: ReactionType, size: Dp, tint: Color, strokeWidth: Float = 0f) =
    Icon(type.icon, contentDescription = type.label, tint = tint, modifier = Modifier.size(size))
