// Library names: androidx.compose.material3's FilterChip in its decompiled form under the R8 name
// n0.d1_2.a. R8 dropped trailingIcon and shape, so the arguments are selected, onClick, label,
// modifier, enabled, leadingIcon, colors, elevation, border; the default mask keeps the original
// positions (bit 4 enabled, bit 5 leadingIcon).
package n0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libnames.defaulted
import libnames.slot
import r0.compose

object d1_2 {
    /**
     * A null border draws none; the library's default border is filterChipBorder(enabled,
     * selected).
     */
    @JvmStatic fun a(
        selected: Boolean, onClick: Function0<Unit>, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        colors: SelectableChipColors?, elevation: SelectableChipElevation?, border: BorderStroke?, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = label.slot(),
            modifier = modifier ?: Modifier,
            enabled = if (default.defaulted(4)) true else enabled,
            leadingIcon = leadingIcon?.slot(),
            colors = colors ?: FilterChipDefaults.filterChipColors(),
            elevation = elevation ?: FilterChipDefaults.filterChipElevation(),
            border = border,
        )
    }
}
