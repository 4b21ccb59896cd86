/*
 * Routes each cursor to one of two static SQLiteSchema helpers, passing along the z_2 value held
 * in b.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class m0_2 implements Consumer {
    public z_2 b;
    public final int a;

    public m0_2(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Tag 0 selects helper c and any other tag selects helper e; b is passed on unchanged.
        switch (a) {
            case 0:
                SQLiteSchema.c(b, (Cursor) obj);
                return;
            default:
                SQLiteSchema.e(b, (Cursor) obj);
                return;
        }
    }
}
