// Library names: foundation's FlowRow under R8's name x.l0, in its decompiled form
// a(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow,
// content, composer, changed, default); the default mask's bits are the parameters' positions.
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libnames.defaulted
import libnames.scopedSlot
import r0.compose

object l0 {
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic fun a(
        modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal?, verticalArrangement: Arrangement.Vertical?,
        maxItemsInEachRow: Int, maxLines: Int, overflow: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        FlowRow(
            modifier ?: Modifier, horizontalArrangement ?: Arrangement.Start, verticalArrangement ?: Arrangement.Top,
            if (default.defaulted(3)) Int.MAX_VALUE else maxItemsInEachRow, if (default.defaulted(4)) Int.MAX_VALUE else maxLines,
            overflow as FlowRowOverflow? ?: FlowRowOverflow.Clip, content.scopedSlot<FlowRowScope>(),
        )
    }
}
