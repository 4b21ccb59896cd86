// Library names: ExposedDropdownMenuDefaults.TrailingIcon under the invented holder
// material.DropdownDefaults (the arrow that turns with the expanded flag).
package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r0.compose

object DropdownDefaults {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun trailingIcon(expanded: Boolean, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.compose { ExposedDropdownMenuDefaults.TrailingIcon(expanded, modifier ?: Modifier) }
}
