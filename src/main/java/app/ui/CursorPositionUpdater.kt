/*
 * Pushes the focused cursor's rectangle, in root coordinates, to the session's platform input;
 * nothing happens without focus or when the session is no longer the service's current one.
 */
package app.ui

object CursorPositionUpdater {
    @JvmStatic
    fun updateCursorRect(
        value: TextFieldState,
        state: LayoutState,
        layoutResult: TextLayoutResult,
        coordinates: LayoutCoordinates,
        session: TextFieldBundle,
        hasFocus: Boolean,
        offsetMapping: OffsetMapping
    ) {
        if (hasFocus) {
            // The offset comes from FontStyleFlags.max of the selection and is mapped into
            // transformed-text positions, which the layout result indexes.
            val offset = offsetMapping.toTransformed(FontStyleFlags.max(value.selection))
            val cursorRect: LayoutBounds =
                if (offset < layoutResult.layoutInput.text.text.length) {
                    layoutResult.cursorRect(offset)
                } else if (offset != 0) {
                    layoutResult.cursorRect(offset - 1)
                } else {
                    // Empty text: a rectangle as high as one default line
                    val minConstraint: Long =
                        TextUtils.defaultTextSize(state.style, state.density, state.resolver)

                    LayoutBounds(
                        0f,
                        0f,
                        1f,
                        minConstraint.toInt().toFloat()
                    )
                }
            // Only the corner goes through localToRoot; the size is reused unchanged.
            val rootPosition = coordinates.localToRoot(
                ComposeUtils2.offset(
                    cursorRect.left,
                    cursorRect.top
                )
            )
            val rootRect =
                Rects.fromOffsetAndSize(
                    ComposeUtils2.offset(
                        Offset.x(rootPosition),
                        Offset.y(rootPosition)
                    ),
                    PaddingModifiers.size(
                        cursorRect.width(),
                        cursorRect.height()
                    )
                )
            if ((session.service.currentSession.get() as TextFieldBundle?) == session) {
                session.platformInput.notifyFocusedRect(rootRect)
            }
        }
    }
}
