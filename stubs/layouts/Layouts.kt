// Library names: the Row, Column and Box pieces of a decompiled inlined layout under the invented
// holder names of the package layouts (as those of layout/): measure policies (x.m1_2, x.v_2,
// x.o_2; column and columnPolicy are one, under the two names the first commit calls), PaddingValues
// (InsetValues), Arrangement.Top and spacedBy with the Dp as its raw Float, RowScope.weight, the content-less Box and Spacer (Spacers.spacer).
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import r0.compose

typealias InsetValues = androidx.compose.foundation.layout.PaddingValues

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object RowPolicies {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        x.m1_2.b(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        x.v_2.a(arrangement, alignment, composer, changed)

    @JvmStatic fun column(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        columnPolicy(arrangement, alignment, composer, changed)
}

object RowModifiers {
    @JvmStatic fun weight(weight: Float): Modifier = x.o1_2.a(weight)
}

object BoxLayouts {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = x.o_2.e(alignment, propagateMinConstraints)
    /** The content-less Box(modifier). */
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = composer.compose { androidx.compose.foundation.layout.Box(modifier) }
}

object Spacers {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer) = x.c_2.b(modifier, composer)
}
