// Library names: material3 DropdownMenuItem under the invented name app.feed.ui.FeedSection.menuItem
// (app/ui2/SwitchBodyLambda), the calling form of app.feed.ui.ButtonComposables.button, which draws it.
package app.feed.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object FeedSection {
    @JvmStatic fun menuItem(
        text: Any, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
        colors: MenuItemColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int, default: Int,
    ) = ButtonComposables.button(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, default)
}
