/*
 * Sends each cursor to a static SQLiteSchema helper along with a boolean array, a compiled
 * SQLiteStatement and a long.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.firebase.firestore.util.Consumer;

public final class l0 implements Consumer {
    public boolean[] a;
    public SQLiteStatement b;
    public long c;

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // The same array and statement are passed for every cursor, so one instance serves a whole
        // iteration.
        SQLiteSchema.l(a, b, c, (Cursor) obj);
    }
}
