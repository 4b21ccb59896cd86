/*
 * Forwards each cursor to one of two static SQLiteDocumentOverlayCache helpers, together with the
 * cache, BackgroundQueue and HashMap kept in fields.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;

public final class t_2 implements Consumer {
    public SQLiteDocumentOverlayCache b;
    public BackgroundQueue c;
    public HashMap d;
    public final int a;

    public t_2(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Tag 0 selects helper b and any other tag helper f. Both receive the same queue and map
        // objects on every call, so any state a helper leaves in them carries over between rows.
        switch (a) {
            case 0:
                SQLiteDocumentOverlayCache.b(b, c, d, (Cursor) obj);
                return;
            default:
                SQLiteDocumentOverlayCache.f(b, c, d, (Cursor) obj);
                return;
        }
    }
}
