/*
 * Passes each cursor to a static SQLiteDocumentOverlayCache helper, along with the overlay cache,
 * an int array, two String arrays, a BackgroundQueue and a HashMap.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;

public final class v_2 implements Consumer {
    public SQLiteDocumentOverlayCache a;
    public int[] b;
    public String[] c;
    public String[] d;
    public BackgroundQueue e;
    public HashMap f;

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // The arrays are shared across calls, so any values the helper stores in them carry over
        // from row to row.
        SQLiteDocumentOverlayCache.e(a, b, c, d, e, f, (Cursor) obj);
    }
}
