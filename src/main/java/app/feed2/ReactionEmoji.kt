package app.feed2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.lanroria.promusica.models.ReactionType

/**
 * A reaction's icon at [size], in [tint], named by the reaction's label: the first commit's outline
 * (ReactionIconPainter) stroked [strokeWidth] grid units wide.
 */
@Composable
fun ReactionEmoji(type: ReactionType, size: Dp, tint: Color, strokeWidth: Float = 1.8f) {
    // The painter is rebuilt only when type, tint or stroke changes. A new size keeps the same
    // painter and only redraws the canvas.
    val painter = remember(type, tint, strokeWidth) {
        ReactionIconPainter().also {
            it.reactionType = type
            // The colour is passed as Color's packed value, with its bits unchanged.
            it.color = tint.value.toLong()
            it.strokeWidth = strokeWidth
        }
    }
    // The reaction's label is the canvas's accessible name.
    Canvas(Modifier.size(size).semantics { contentDescription = type.label }) { painter.invoke(this) }
}
