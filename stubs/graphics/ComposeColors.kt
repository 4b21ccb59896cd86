// Library names: colour holders of the graphics package in their Color-typed form (Kotlin callers
// that pass them where Color is expected; graphics.ColorUtils keeps the packed Longs of the Java
// callers): foreground Color.White (text and icons over photos and dark panels), dividerBase
// Color.Black (faded into rules), withAlpha Color.copy(alpha).
package graphics

import androidx.compose.ui.graphics.Color

object ComposeColors {
    val foreground: Color = Color.White
    val dividerBase: Color = Color.Black
    @JvmStatic fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
