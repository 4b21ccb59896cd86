// Library names: material3's DropdownMenuItem under its R8 name n0.s_2.b(text, onClick, modifier,
// leadingIcon, trailingIcon, enabled, colors, contentPadding); the interaction source, always left
// at its default, is not in the decompiled argument list. The masks keep the real bit positions.
package n0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libnames.defaulted
import libnames.slot
import r0.compose

object s_2 {
    @JvmStatic fun b(
        text: Any, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
        colors: MenuItemColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        DropdownMenuItem(
            text.slot(), { onClick.invoke() }, modifier ?: Modifier, leadingIcon?.slot(), trailingIcon?.slot(),
            default.defaulted(5) || enabled, colors ?: MenuDefaults.itemColors(), contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
        )
    }
}
