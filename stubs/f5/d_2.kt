// Library names: androidx.compose.ui.graphics.vector.PathBuilder under the R8 name f5.d_2 (the int
// constructor argument is R8's and unused). The members keep R8's letters, alphabetical over the
// kept methods (checked against the path data of Filled.Home, Filled.Delete and Filled.Public):
// g close, h curveTo, i curveToRelative, k horizontalLineTo, l horizontalLineToRelative, m lineTo,
// n lineToRelative, o moveTo, q reflectiveCurveTo, r reflectiveCurveToRelative, t verticalLineTo,
// u verticalLineToRelative; the field a is the builder's node list.
package f5

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class d_2(@Suppress("UNUSED_PARAMETER") unused: Int) {
    private val builder = PathBuilder()

    /** The nodes added so far (the builder's own list, so it grows with each call). */
    @JvmField val a: List<PathNode> = builder.nodes

    fun g(): d_2 = apply { builder.close() }
    fun h(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): d_2 = apply { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun i(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): d_2 = apply { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun k(x: Float): d_2 = apply { builder.horizontalLineTo(x) }
    fun l(dx: Float): d_2 = apply { builder.horizontalLineToRelative(dx) }
    fun m(x: Float, y: Float): d_2 = apply { builder.lineTo(x, y) }
    fun n(dx: Float, dy: Float): d_2 = apply { builder.lineToRelative(dx, dy) }
    fun o(x: Float, y: Float): d_2 = apply { builder.moveTo(x, y) }
    fun q(x1: Float, y1: Float, x2: Float, y2: Float): d_2 = apply { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun r(dx1: Float, dy1: Float, dx2: Float, dy2: Float): d_2 = apply { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun t(y: Float): d_2 = apply { builder.verticalLineTo(y) }
    fun u(dy: Float): d_2 = apply { builder.verticalLineToRelative(dy) }
}
