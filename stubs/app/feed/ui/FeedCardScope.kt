// Library names: material3's ExposedDropdownMenuBoxScope under the invented name app.feed.ui.FeedCardScope
// (app/ui2/SwitchBodyLambda), wrapping the box's scope: menuAnchor(modifier), and dropdownMenu, its
// ExposedDropdownMenu in the decompiled calling form (expanded, onDismiss, modifier, scrollState,
// matchTextFieldWidth, shape, containerColor, tonalElevation, shadowElevation, content, composer, changed,
// changed1), where the nulls and zeros the callers pass stand for the real defaults.
package app.feed.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import libnames.composableAs
import r0.compose

@OptIn(ExperimentalMaterial3Api::class)
class FeedCardScope(private val scope: ExposedDropdownMenuBoxScope) {
    fun menuAnchor(modifier: Modifier): Modifier = with(scope) { modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable) }

    fun dropdownMenu(
        expanded: Boolean, onDismiss: Function0<*>, modifier: Modifier?, scrollState: ScrollState?, matchTextFieldWidth: Boolean,
        shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any, composer: Composer, changed: Int, changed1: Int,
    ) = composer.compose {
        // Ignores scrollState, matchTextFieldWidth, shape, containerColor and elevations;
        // material3's defaults apply whatever is passed.
        with(scope) { ExposedDropdownMenu(expanded, { onDismiss.invoke() }, modifier ?: Modifier, content = content.composableAs<@Composable ColumnScope.() -> Unit>()) }
    }
}
