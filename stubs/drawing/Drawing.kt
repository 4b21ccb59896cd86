// Library names: DrawScope members whose JVM names are mangled (Dp.toPx, size, drawLine with
// Offset and Color arguments), under the invented holder name drawing.Drawing that the first
// commit's Java files call; Java lines name the real DrawScope as the type. Offsets, sizes and
// colours arrive packed (a Long each, two Floats for an Offset or a Size), a Dp as its Float.
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import libnames.toColor

object Drawing {
    /** [dp] in pixels of this scope's density. */
    @JvmStatic fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    /** The scope's size, packed (width in the high half, height in the low half). */
    @JvmStatic fun size(scope: DrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFF_FFFFL)

    /**
     * drawLine(color, start, end, strokeWidth) in its $default form; [default] is the mask, whose
     * bits 4 to 8 (cap, path effect, alpha, colour filter, blend mode) the callers leave to the
     * defaults (496).
     */
    @JvmStatic fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, default: Int) =
        scope.drawLine(color.toColor(), offset(start), offset(end), strokeWidth)

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
