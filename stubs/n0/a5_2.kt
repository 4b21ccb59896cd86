// Library names: androidx.compose.material3.FilterChipDefaults under the R8 name n0.a5_2 (as R8
// left its parameters): b filterChipColors(containerColor, labelColor, selectedContainerColor,
// selectedLabelColor), a filterChipBorder(selected, borderColor, selectedBorderColor), enabled.
// Each runs with the caller's composer and returns the real value.
package n0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composer
import libnames.toColor
import libnames.value

object a5_2 {
    @JvmStatic fun b(containerColor: Long, labelColor: Long, selectedContainerColor: Long, selectedLabelColor: Long, composer: Composer, changed: Int): SelectableChipColors =
        composer.value {
            FilterChipDefaults.filterChipColors(
                containerColor = containerColor.toColor(),
                labelColor = labelColor.toColor(),
                selectedContainerColor = selectedContainerColor.toColor(),
                selectedLabelColor = selectedLabelColor.toColor(),
            )
        }

    /**
     * enabled is fixed at true, so the library's disabled border colour never applies.
     */
    @JvmStatic fun a(selected: Boolean, borderColor: Long, selectedBorderColor: Long, composer: Composer, changed: Int): BorderStroke =
        composer.value {
            FilterChipDefaults.filterChipBorder(
                enabled = true,
                selected = selected,
                borderColor = borderColor.toColor(),
                selectedBorderColor = selectedBorderColor.toColor(),
            )
        }
}
