/*
 * Exposes a windowed cursor through the CrossProcessCursor interface: the four overrides forward
 * wrapped-cursor, window, fill and move calls to the windowedCursor field, while all other Cursor
 * calls go to the cursor given to the constructor.
 */
package app.database;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

/**
 * A wrapper for {@link AbstractWindowedCursor} which also implements
 * {@link CrossProcessCursor}.
 */
public final class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {

    // Set by the creator after construction.
    public AbstractWindowedCursor windowedCursor;

    public WindowedCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    public final Cursor getWrappedCursor() {
        // Returns the field, not the constructor's cursor, so the two differ unless the creator
        // assigns the same object; until it is assigned this returns null.
        return windowedCursor;
    }

    @Override
    public final CursorWindow getWindow() {
        return windowedCursor.getWindow();
    }

    @Override
    public final void fillWindow(int position, CursorWindow cursorWindow) {
        windowedCursor.fillWindow(position, cursorWindow);
    }

    @Override
    public final boolean onMove(int oldPosition, int newPosition) {
        return windowedCursor.onMove(oldPosition, newPosition);
    }
}
