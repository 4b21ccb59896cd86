/*
 * Replaces the current selection with new text and reports the result through onValueChange. When
 * an edit processor exists, an undo and an insert command are applied to the input session and the
 * result is pushed to the processor. Otherwise the text is spliced into the previous value. It
 * returns false when editing is disabled, null for a reversed selection and true after a change.
 */
package app.ui

import app.ranges.TextRanges
import app.text.AnnotatedStringValue
import app.textinput.EditCommand
import app.textinput.EditorValue
import app.textinput.InsertOperation
import app.textinput.UndoOperation
import app.util.ListUtils
import app.validation.IndexValidator

internal class TextReplacementHandler(
    private val skipCommit: Boolean,
    private val allowEdit: Boolean,
    private val state: TextFieldBundle,
    private val previousValue: EditorValue,
) : (AnnotatedStringValue) -> Boolean? {
    override fun invoke(value: AnnotatedStringValue): Boolean? {
        if (skipCommit || !allowEdit) {
            return false
        }

        val editProcessor = state.textState
        val onValueChange = state.onValueChange
        if (editProcessor != null) {
            val edit: EditCommand = InsertOperation(value, 1)
            // The commands are applied in order: UndoOperation first, then the insertion.
            val mutableOps = ListUtils.fromArray(arrayOf(UndoOperation(), edit))
            val newEntry = state.inputSession.applyCommands(mutableOps)
            editProcessor.update(null, newEntry)
            onValueChange(newEntry)
        } else {
            val lexer = previousValue
            val prev = lexer.annotatedString.text
            val selection = lexer.selection
            // Selection is packed as start in the high and end in the low 32 bits
            val selStart = (selection shr 32).toInt()
            val selEnd = (selection and 0xFFFFFFFFL).toInt()
            // A reversed selection is reported to IndexValidator, and the method stops before
            // building any text.
            if (selEnd < selStart) {
                IndexValidator.fail("End index (", selEnd, ") is less than start index (", selStart, ").")
                return null
            }
            val newText = StringBuilder()
                .append(prev, 0, selStart)
                .append(value)
                .append(prev, selEnd, prev.length)
                .toString()
            // The caret lands right after the inserted text, e.g. replacing selection 2..5 of
            // "abcdefg" with "XY" gives "abXYfg" with the caret at 4.
            val cursor = value.text.length + selStart
            val afterCursor = TextRanges.packRange(cursor, cursor)
            onValueChange(EditorValue(newText, afterCursor))
        }
        return true
    }
}
