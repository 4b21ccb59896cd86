package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import r0.compose

/** The story editor's tool row, as TextFieldIconContent draws it (kind 0) and restarts it (kind 1). */
object EditorToolbar {
    /** One tool: ToolbarIcon in the decompiled call form (no [description]: none is read out). */
    @JvmStatic fun toolbarButton(icon: ImageVector, description: String?, selected: Boolean, onClick: Function0<*>?, composer: Composer, changed: Int, default: Int) =
        composer.compose { ToolbarIcon(icon, description.orEmpty(), selected) { onClick?.invoke() } }

    /** The row: the text tool, two more tools (the third marked while [checked]) and, with [showExtra], delete. */
    @JvmStatic fun editorToolbar(checked: Boolean, showExtra: Boolean, onText: Function0<*>?, onSecond: Function0<*>?, onThird: Function0<*>?, onDelete: Function0<*>?, composer: Composer, changed: Int) {
        // This path always draws with kind 0. Kind 1 is the restart form.
        val row = TextFieldIconContent(0)
        row.checked = checked
        row.showExtra = showExtra
        row.primary = onText
        row.secondary = onSecond
        row.tertiary = onThird
        row.extra = onDelete
        // Handlers may be null and are passed on unchanged. Each one is called only if set.
        row.invoke(composer, changed)
    }
}
