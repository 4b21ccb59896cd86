/*
 * Hands each cursor, together with the queue in b, to one of two static SQLiteMutationQueue
 * helpers.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class f0_2 implements Consumer {
    public SQLiteMutationQueue b;
    public final int a;

    public f0_2(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Tag 0 selects helper c and any other tag selects helper f. The tag is final, so one
        // instance uses the same helper for every cursor.
        switch (a) {
            case 0:
                SQLiteMutationQueue.c(b, (Cursor) obj);
                return;
            default:
                SQLiteMutationQueue.f(b, (Cursor) obj);
                return;
        }
    }
}
