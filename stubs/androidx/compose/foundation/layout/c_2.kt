// Library names: androidx.compose.foundation.layout.SizeKt under its R8 name c_2 (also written
// SizeKt.o, SizeKt.s ... in first-commit lines). R8 lettered the used functions in alphabetical
// order; each member forwards to the real modifier. Dp arguments arrive as raw Floats; the
// $default forms take the mask of parameters left at their defaults.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp

    /** defaultMinSize(minWidth, minHeight) */
    @JvmStatic fun a(m: Modifier, minWidth: Float, minHeight: Float): Modifier = m.defaultMinSize(minWidth.dp, minHeight.dp)
    /** defaultMinSize$default */
    @JvmStatic fun b(m: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        m.defaultMinSize(dp(minWidth, mask, 1), dp(minHeight, mask, 2))
    @JvmStatic fun c(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)
    @JvmStatic fun d(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction)
    /**
     * A null receiver starts from a fresh Modifier here; the library's fillMaxWidth rejects a null
     * receiver.
     */
    @JvmStatic fun f(m: Modifier?, fraction: Float): Modifier = (m ?: Modifier).fillMaxWidth(fraction)
    @JvmStatic fun h(m: Modifier, height: Float): Modifier = m.height(height.dp)
    /** heightIn$default(min, max) */
    @JvmStatic fun j(m: Modifier, min: Float, max: Float, mask: Int): Modifier = m.heightIn(dp(min, mask, 1), dp(max, mask, 2))
    @JvmStatic fun o(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun p(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)
    @JvmStatic fun s(m: Modifier, width: Float): Modifier = m.width(width.dp)
    /** widthIn(max = ..): R8 dropped the constant min. */
    @JvmStatic fun t(m: Modifier, max: Float): Modifier = m.widthIn(max = max.dp)
    /** wrapContentSize$default(align, unbounded) */
    @JvmStatic fun v(m: Modifier, align: Alignment?, mask: Int): Modifier =
        if (mask and 1 != 0 || align == null) m.wrapContentSize() else m.wrapContentSize(align)
}
