// Library names: material3's Tab under the invented name app.feed.ui.ToggleControl, in the order its
// Kotlin caller (app/ui/screens/ScreenContentLambda2.kt, the received/sent switch) passes it:
// selected, onClick, modifier (null: none), enabled, the text slot, and the selected and
// unselected content colours packed (0: the library's default). The caller's `false` for enabled
// is the decompiled placeholder of a defaulted argument: the tab stays enabled.
package app.feed.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import libnames.toColor

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun ToggleControl(selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, text: Any?, selectedContentColor: Long, unselectedContentColor: Long) {
    val selectedColor = if (selectedContentColor == 0L) LocalContentColor.current else selectedContentColor.toColor()
    Tab(
        selected = selected, onClick = { onClick() }, modifier = modifier ?: Modifier,
        text = text as (@Composable () -> Unit)?,
        selectedContentColor = selectedColor,
        unselectedContentColor = if (unselectedContentColor == 0L) selectedColor else unselectedContentColor.toColor(),
    )
}
