// Library names: R8's merged class a_2 of androidx.compose.foundation.layout (PaddingKt, OffsetKt,
// AspectRatioKt; also written PaddingKt.l ... in first-commit lines). Each member forwards to the
// real function; Dp arguments arrive as raw Floats; the $default forms take the mask of parameters
// left at their defaults.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    private fun dp(value: Float, mask: Int, bit: Int) = if (mask and bit != 0) 0.dp else value.dp

    /** PaddingValues(horizontal, vertical)$default; R8 kept only the vertical value. */
    @JvmStatic fun a(vertical: Float, mask: Int): PaddingValues = PaddingValues(vertical = dp(vertical, mask, 2))
    /** PaddingValues(start, top, end, bottom)$default */
    @JvmStatic fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))
    /** aspectRatio(ratio) */
    @JvmStatic fun d(m: Modifier, ratio: Float): Modifier = m.aspectRatio(ratio)
    /** offset(x, y) */
    @JvmStatic fun h(m: Modifier, x: Float, y: Float): Modifier = m.offset(x.dp, y.dp)
    @JvmStatic fun j(m: Modifier, padding: PaddingValues): Modifier = m.padding(padding)
    @JvmStatic fun k(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun l(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    /** padding(horizontal, vertical)$default */
    @JvmStatic fun m(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        m.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))
    /** padding(start, top, end, bottom)$default */
    @JvmStatic fun o(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        m.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))
}
