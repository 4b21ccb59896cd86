// Library names: material3 DropdownMenuItem in its decompiled calling form under the invented name
// app.feed.ui.ButtonComposables.button (app/ui2/MonthSelectorContent): text, onClick, modifier,
// leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, default; a
// parameter whose bit is set in the default mask gets the real default.
package app.feed.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libnames.defaulted
import libnames.slot
import r0.compose

object ButtonComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun button(
        text: Any, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
        colors: MenuItemColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        DropdownMenuItem(
            text = text.slot(),
            onClick = onClick as () -> Unit,
            modifier = modifier ?: Modifier,
            leadingIcon = leadingIcon?.slot(),
            trailingIcon = trailingIcon?.slot(),
            enabled = default.defaulted(5) || enabled,
            colors = colors ?: MenuDefaults.itemColors(),
            contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
        )
    }
}
