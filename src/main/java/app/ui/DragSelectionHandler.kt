/*
 * Handles a tap at a pointer offset in a text field. It first requests focus or, for a focused
 * multi-line field, calls show on textStyle. Then, if selection is allowed, it either passes the
 * tap to the editor controller or collapses the selection to the tapped character.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import app.editor.EditorController
import app.focus.FocusTarget
import app.ranges.TextRanges
import app.textinput.PositionMapping

internal class DragSelectionHandler(
    private val state: TextFieldBundle,
    private val focusManager: FocusTarget,
    private val singleLine: Boolean,
    private val allowSelection: Boolean,
    private val selectionController: EditorController,
    private val offsetMapping: PositionMapping,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val packed = offset.packedValue
        when {
            // when runs at most one branch, so an unfocused field only requests focus here.
            !state.isFocused() -> focusManager.requestFocus()
            !singleLine -> state.textStyle?.show()
        }
        if (state.isFocused() && allowSelection) {
            // While the magnifier state is Selection, the controller handles the tap and the caret
            // is not moved.
            if (state.getMagnifierState() == AuthFailedException.Selection) {
                selectionController.handleTap(Offset(packed))
                return
            }
            state.getSelectionState()?.let { layoutState ->
                val session = state.inputSession
                val callback = state.onValueChange
                val originalOffset = layoutState.offsetForPosition(packed, true)
                // The layout offset is mapped back through offsetMapping, so the collapsed range
                // refers to positions in the original text.
                val newOffset = offsetMapping.toOriginal(originalOffset)
                callback(session.value.copy(selection = TextRanges.packRange(newOffset, newOffset)))
                // The Cursor state is set only when the laid-out text is non-empty.
                if (state.layoutState.annotatedText.text.length > 0) {
                    state.magnifierState.value = AuthFailedException.Cursor
                }
            }
        }
    }
}
