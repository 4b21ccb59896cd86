// Library names: androidx.compose.foundation.layout.Arrangement under the R8 name x.j_2 (fields in
// the object's declaration order; f(space) is spacedBy), and the layout types the decompiled files
// name under R8 names: x.e_2 Arrangement.Horizontal, x.f1_2/x.g1_2 PaddingValues, x.n1_2 the
// row/column measure policy.
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

typealias e_2 = Arrangement.Horizontal
typealias f1_2 = androidx.compose.foundation.layout.PaddingValues
typealias g1_2 = androidx.compose.foundation.layout.PaddingValues
typealias n1_2 = androidx.compose.ui.layout.MeasurePolicy

object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    @JvmStatic fun f(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
