// Library names: DrawScope's drawRect, drawCircle and drawPath (q0) in their $default form (the mask's bits name the
// parameters left to the defaults, in drawRect's order color, topLeft, size, alpha, style,
// colorFilter, blendMode and drawCircle's color, radius, center, alpha, style, colorFilter,
// blendMode), under the R8 name m1.d_2 that the first commit's Java files call; Java lines name the
// real DrawScope as the type. Colours and offsets arrive packed; drawCircle's int argument (a
// blend mode the callers never set) is not used.
package m1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import libnames.toColor

object d_2 {
    @JvmStatic fun X(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, default: Int) = scope.drawRect(
        color.toColor(),
        if (default and 2 != 0) Offset.Zero else offset(topLeft),
        if (default and 4 != 0) scope.size else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
        if (default and 8 != 0) 1f else alpha,
    )

    @JvmStatic fun n(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, unused: Int, default: Int) = scope.drawCircle(
        color.toColor(),
        if (default and 2 != 0) scope.size.minDimension / 2f else radius,
        if (default and 4 != 0) scope.center else offset(center),
        style = if (default and 16 != 0 || style == null) Fill else style,
    )

    /** drawPath in its $default form (path, color, alpha, style, colorFilter, blendMode). */
    @JvmStatic fun q0(scope: DrawScope, path: androidx.compose.ui.graphics.Path, color: Long, alpha: Float, style: DrawStyle?, default: Int) = scope.drawPath(
        path, color.toColor(), if (default and 4 != 0) 1f else alpha, if (default and 8 != 0 || style == null) Fill else style,
    )
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
