/*
 * Forwards each cursor to a static SQLiteRemoteDocumentCache helper, along with the cache,
 * background queue, map, function and query context held in fields.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;
import com.google.firebase.firestore.util.Function;

import java.util.HashMap;

public final class i0_2 implements Consumer {
    public SQLiteRemoteDocumentCache a;
    public BackgroundQueue b;
    public HashMap c;
    public Function d;
    public QueryContext e;

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // The same HashMap instance reaches the helper for every cursor, so any entries it gains
        // persist across rows.
        SQLiteRemoteDocumentCache.c(a, b, c, d, e, (Cursor) obj);
    }
}
