// Library names: under invented holder names of package layouts (Kotlin callers), PaddingValues
// (InsetValues), the column measure policy (ColumnPolicies.column = x.v_2.a), Arrangement.Top and
// spacedBy with the Dp as its raw Float (Arrangements), and the content-less Spacer (Spacers.spacer).
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

typealias InsetValues = androidx.compose.foundation.layout.PaddingValues

object ColumnPolicies {
    @JvmStatic fun column(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        x.v_2.a(arrangement, alignment, composer, changed)
}

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object Spacers {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer) = x.c_2.b(modifier, composer)
}
