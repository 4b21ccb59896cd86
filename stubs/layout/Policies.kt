// Library names: invented holder names of the layout package for the measure policies a decompiled
// Row, Column and Box emits its node with (x.m1_2 rowMeasurePolicy, x.v_2 columnMeasurePolicy,
// x.o_2 the box policy), Arrangement (Arrangement3; spacedBy takes the Dp as its raw Float) and the
// content-less Spacer (Spacers.spacer) and Box (BoxLayout.Box/box); ColumnMeasurePolicies is one
// more holder name of the column policies (BoxMeasurePolicies stands in BoxConstraints.kt).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import r0.compose

object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        x.m1_2.b(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        x.m1_2.b(arrangement, alignment, composer, changed)
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        x.m1_2.b(arrangement, alignment, composer, changed)
}

object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        x.m1_2.b(arrangement, alignment, composer, changed)
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        x.m1_2.b(arrangement, alignment, composer, changed)
}

object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        x.v_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        x.v_2.a(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    @JvmStatic fun column(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        x.v_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        x.v_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        x.v_2.a(arrangement, alignment, composer, changed)
}

object BoxPolicies {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = x.o_2.e(alignment, propagateMinConstraints)
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = x.o_2.e(alignment, propagateMinConstraints)
}

object ColumnMeasurePolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        x.v_2.a(arrangement, alignment, composer, changed)
}

object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = x.o_2.e(alignment, propagateMinConstraints)
    /** The content-less Box(modifier). */
    @JvmStatic fun Box(modifier: Modifier, composer: Composer, changed: Int) = composer.compose { androidx.compose.foundation.layout.Box(modifier) }
    /**
     * Box and box both drop changed, which the library's Box takes as its change mask; only
     * modifier reaches the Box.
     */
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = composer.compose { androidx.compose.foundation.layout.Box(modifier) }
}

object Arrangement3 {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object Spacers {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer) = x.c_2.b(modifier, composer)
    /**
     * changed is dropped, so this overload calls x.c_2.b just as the two-argument one does.
     */
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) = x.c_2.b(modifier, composer)
}
