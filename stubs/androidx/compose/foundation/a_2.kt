// Library names: androidx.compose.foundation.BackgroundKt under its R8 name a_2: b(modifier, color,
// shape) is background with a colour (the packed Color value), a(modifier, brush, shape, mask)
// background with a brush, its $default form (bit 2 leaves the shape at RectangleShape).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun b(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)

    /**
     * A null shape also falls back to RectangleShape here; the library's background rejects a null
     * shape.
     */
    @JvmStatic fun a(m: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        m.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
}
