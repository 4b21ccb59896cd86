// Library names: material3's DropdownMenuItem under its R8 name n0.s_2.b (app/feed2/FeedPostActions),
// the same calling form as app.feed.ui.ButtonComposables.button, which draws it.
package n0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.feed.ui.ButtonComposables

object s_2 {
    @JvmStatic fun b(
        text: Any, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
        colors: MenuItemColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int, default: Int,
    ) = ButtonComposables.button(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, default)
}
