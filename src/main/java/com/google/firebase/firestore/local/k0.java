/*
 * Passes each cursor, together with the schema in b, to one of three static SQLiteSchema helpers.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class k0 implements Consumer {
    public SQLiteSchema b;
    public final int a;

    public k0(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Tag 0 uses helper i, tag 1 uses s and any other value uses g. The input must be a
        // Cursor, or the cast throws before any helper runs.
        switch (a) {
            case 0:
                SQLiteSchema.i(b, (Cursor) obj);
                return;
            case 1:
                SQLiteSchema.s(b, (Cursor) obj);
                return;
            default:
                SQLiteSchema.g(b, (Cursor) obj);
                return;
        }
    }
}
