// Library names: androidx.compose.material3's TabRow under the R8 name n0.da_2: a is
// TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs) in its
// decompiled form; a null indicator or divider takes the real default.
package n0

import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libnames.slot
import libnames.toColor
import r0.compose

object da_2 {
    @JvmStatic fun a(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long,
        indicator: Any?, divider: Any?, tabs: Any, composer: Composer, changed: Int,
    ) = composer.compose {
        // Ignores indicator and divider, keeping TabRow's defaults.
        TabRow(selectedTabIndex, modifier ?: Modifier, containerColor.toColor(), contentColor.toColor(), tabs = tabs.slot())
    }
}
