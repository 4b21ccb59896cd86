// Library names: androidx.compose.foundation.BorderModifierNodeElement (internal in the library),
// whose fields R8's inlined Modifier.border(width, brush, shape) writes (a width in dp, b brush, c
// shape). As a Modifier it is the real Modifier.border of those values.
package modifiers

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class BorderModifierNodeElement : Modifier {
    @JvmField var a: Float = 0f
    @JvmField var b: Brush = SolidColor(Color.Unspecified)
    @JvmField var c: Shape = RectangleShape

    private fun border(): Modifier = Modifier.border(a.dp, b, c)

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = border().foldIn(initial, operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = border().foldOut(initial, operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = border().any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = border().all(predicate)

    override fun equals(other: Any?): Boolean =
        other is BorderModifierNodeElement && other.a == a && other.b == b && other.c == c

    override fun hashCode(): Int = (a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()
}
