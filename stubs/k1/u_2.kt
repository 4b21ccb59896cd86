// Library names: androidx.compose.ui.graphics.Color's companion constants and helpers under the
// obfuscated name k1.u_2 that the first commit's files use. A colour is its packed Long value.
// Fields in the companion's declaration order less the ones R8 dropped (e is White, so LightGray
// was gone): b Black, d Gray, e White, f Red, j Transparent, k Unspecified (the used ones).
// a(value) boxes a colour, c(alpha, color) is copy(alpha = ...), d(a, b) equals.
package k1

import androidx.compose.ui.graphics.Color
import libnames.packed
import libnames.toColor

object u_2 {
    @JvmField val b: Long = Color.Black.packed()
    @JvmField val d: Long = Color.Gray.packed()
    @JvmField val e: Long = Color.White.packed()
    @JvmField val f: Long = Color.Red.packed()
    @JvmField val j: Long = Color.Transparent.packed()
    @JvmField val k: Long = Color.Unspecified.packed()

    @JvmStatic fun a(value: Long): Color = value.toColor()
    @JvmStatic fun c(alpha: Float, color: Long): Long = color.toColor().copy(alpha = alpha).packed()
    @JvmStatic fun d(a: Long, b: Long): Boolean = a.toColor() == b.toColor()
}
