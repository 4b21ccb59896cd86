/*
 * Maps an integer kind to one editor command. Kinds 0 to 3 select all, cut, copy or paste and
 * return true. Kinds 4 to 6 copy, paste or select all, then hide the toolbar and return Unit. Any
 * other kind shows the toolbar.
 */
package app.ui

import app.editor.EditorController

internal class EditorCommandAction(
    private val kind: Int,
    private val controller: EditorController,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            controller.selectAllText()
            true
        }
        1 -> {
            controller.cutSelection(updateState = true)
            true
        }
        2 -> {
            controller.copySelection(updateState = true)
            true
        }
        3 -> {
            controller.pasteText()
            true
        }
        4 -> {
            controller.copySelection(updateState = true)
            controller.hideToolbar()
            Unit
        }
        5 -> {
            controller.pasteText()
            controller.hideToolbar()
            Unit
        }
        6 -> {
            controller.selectAllText()
            controller.hideToolbar()
            Unit
        }
        else -> {
            controller.showToolbar()
            Unit
        }
    }
}
