// Library names: androidx.compose.material3.SurfaceKt under the R8 name n0.l9_2. a is
// Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content);
// c is the clickable Surface(onClick, modifier, enabled, shape, color, contentColor, elevation,
// border, interactionSource, content), where R8 kept one of the two elevations (mask bits 6 and 7,
// both always left at 0) and content is bit 10.
package n0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import libnames.color
import libnames.defaulted
import libnames.dp
import libnames.slot
import r0.compose

object l9_2 {
    @JvmStatic fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        val surfaceColor = default.color(2, color, MaterialTheme.colorScheme.surface)
        Surface(
            modifier ?: Modifier, shape ?: RectangleShape, surfaceColor, default.color(3, contentColor, contentColorFor(surfaceColor)),
            default.dp(4, tonalElevation, 0.dp), default.dp(5, shadowElevation, 0.dp), border, content.slot(),
        )
    }

    @JvmStatic fun c(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        val surfaceColor = default.color(4, color, MaterialTheme.colorScheme.surface)
        Surface(
            { onClick.invoke() }, modifier ?: Modifier, default.defaulted(2) || enabled, shape ?: RectangleShape, surfaceColor,
            default.color(5, contentColor, contentColorFor(surfaceColor)), default.dp(6, tonalElevation, 0.dp), 0.dp,
            border, interactionSource, content.slot(),
        )
    }
}
