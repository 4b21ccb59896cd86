// Library names: material3's HorizontalDivider under the invented holder
// material.DividerComposable.horizontalDivider, decompiled form (modifier, thickness as a raw Dp
// Float, colour packed, composer, changed, default: bit 1 thickness, bit 2 colour).
package material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import libnames.defaulted
import libnames.toColor
import r0.compose

object DividerComposable {
    @JvmStatic fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) = composer.compose {
        HorizontalDivider(
            modifier ?: Modifier,
            if (default.defaulted(1)) DividerDefaults.Thickness else thickness.dp,
            if (default.defaulted(2)) DividerDefaults.color else color.toColor(),
        )
    }
}
