// Library names: the Stroke draw style, constructed as new m1.h_2(width, miter, cap, join, pathEffect,
// default) by the first commit's Java files (R8's name for Stroke); Java can't call Stroke's
// constructor (its cap and join are inline classes), so those lines call h_2.stroke with the same
// arguments. Bits 0 to 4 of the mask leave width, miter, cap, join and path effect to the defaults.
package m1

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

object h_2 {
    @JvmStatic fun stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, default: Int): Stroke = Stroke(
        if (default and 1 != 0) Stroke.HairlineWidth else width,
        if (default and 2 != 0) Stroke.DefaultMiter else miter,
        if (default and 4 != 0) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        if (default and 8 != 0) Stroke.DefaultJoin else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
        if (default and 16 != 0) null else pathEffect,
    )
}
