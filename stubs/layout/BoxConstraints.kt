// Library names: BoxWithConstraintsScope under the invented name layout.BoxConstraintsScope, and the
// Box measure policy (x.o_2) under the invented holder layout.BoxMeasurePolicies.
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias BoxConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope

object BoxMeasurePolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        x.o_2.e(alignment, propagateMinConstraints)
}
