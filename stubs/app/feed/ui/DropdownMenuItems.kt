// Library names: material3's exposed dropdown menu pieces under the invented holder
// app.feed.ui.DropdownMenuItems (app/ui2/NotificationSettingsContent): item is DropdownMenuItem in the
// calling form of ButtonComposables.button; exposedMenu is ExposedDropdownMenuBoxScope.ExposedDropdownMenu
// (expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor,
// tonalElevation, shadowElevation, content), whose JVM name is mangled, so the scope is passed first.
package app.feed.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import libnames.scopedSlot
import r0.compose

object DropdownMenuItems {
    @JvmStatic fun item(
        text: Any, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
        colors: MenuItemColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int, default: Int,
    ) = ButtonComposables.button(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, default)

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun exposedMenu(
        scope: ExposedDropdownMenuBoxScope, expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?,
        scrollState: ScrollState?, matchTextFieldWidth: Boolean, shape: Shape?, containerColor: Long, tonalElevation: Float,
        shadowElevation: Float, content: Any, composer: Composer, changed: Int, changed1: Int,
    ) = composer.compose {
        with(scope) {
            // Only expanded, onDismissRequest, modifier and content reach material3; scroll, width
            // matching, shape, colour and elevations are ignored.
            ExposedDropdownMenu(expanded, onDismissRequest as () -> Unit, modifier ?: Modifier, content = content.scopedSlot<ColumnScope>())
        }
    }
}
