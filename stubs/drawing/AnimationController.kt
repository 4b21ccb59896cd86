// Library names: DrawScope.drawCircle in the decompiled $default form under the invented name
// drawing.AnimationController (alpha and colorFilter left out by the caller; default bits 1 radius,
// 2 center), and a Stroke built in its constructor form under the name drawing.AnimationSpec
// (default bits 1 miter, 2 cap, 3 join). Java callers (app/feed2/DispatchFunction1). drawArc, drawCircle
// and drawRect are those DrawScope members in their $default forms with alpha, style, colour filter and
// blend mode left to the defaults (masks 960, 120, 120; app/ui2/ClockArcDrawer); offsets and sizes packed.
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import libnames.toColor

object AnimationController {
    @JvmStatic fun draw(scope: DrawScope, color: Long, radius: Float, center: Long, style: AnimationSpec, blendMode: Int, default: Int) =
        scope.drawCircle(
            color.toColor(),
            if (default and 2 != 0) scope.size.minDimension / 2f else radius,
            if (default and 4 != 0) scope.center else Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())),
            style = style.stroke,
        )

    @JvmStatic fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long, size: Long, alpha: Float, style: Any?, default: Int) =
        scope.drawArc(color.toColor(), startAngle, sweepAngle, useCenter, offset(topLeft), size(size))

    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: Any?, blendMode: Int, default: Int) =
        scope.drawCircle(color.toColor(), radius, offset(center))

    @JvmStatic fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, default: Int) =
        scope.drawRect(color.toColor(), offset(topLeft), size(size))

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun size(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}

class AnimationSpec(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, default: Int) {
    @JvmField val stroke = Stroke(
        width,
        if (default and 2 != 0) Stroke.DefaultMiter else miter,
        if (default and 4 != 0) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        if (default and 8 != 0) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
        pathEffect,
    )
}
