// Library names: androidx.compose.ui.geometry.RoundRect under its R8 name j1.e_2, constructed as
// new j1.e_2(left, top, right, bottom, four packed CornerRadius) by app/feed2/ReactionIconPainter;
// Java can't call RoundRect's constructor (its radii are inline classes), so that line calls
// e_2.roundRect with the same arguments.
package j1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

object e_2 {
    private fun radius(packed: Long) = CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic fun roundRect(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): RoundRect =
        RoundRect(left, top, right, bottom, radius(topLeft), radius(topRight), radius(bottomRight), radius(bottomLeft))
}
