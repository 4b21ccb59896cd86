// Library names: material3's Switch under the R8 name androidx.compose.material3.a_2: a(checked,
// onCheckedChange, modifier, enabled, colors, composer, changed, default) with Switch$default's mask
// (bit 2 modifier, 3 thumbContent, 4 enabled, 5 colors, 6 interactionSource); R8 dropped
// thumbContent and interactionSource, which keep their defaults.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libnames.defaulted
import r0.compose

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors?, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            // A null colors falls back to SwitchDefaults.colors() here; the library's Switch
            // rejects null colors.
            Switch(
                checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: Modifier,
                enabled = default.defaulted(4) || enabled,
                colors = if (default.defaulted(5) || colors == null) SwitchDefaults.colors() else colors,
            )
        }
}
