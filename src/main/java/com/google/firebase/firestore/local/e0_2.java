/*
 * Feeds each cursor to a static SQLiteMutationQueue helper together with the stored queue, list
 * and integer.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;

public final class e0_2 implements Consumer {
    public SQLiteMutationQueue a;
    public ArrayList b;
    public int c;

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // The fields are read on every call, so reassigning them between calls changes what the
        // next cursor is combined with.
        SQLiteMutationQueue.j(a, b, c, (Cursor) obj);
    }
}
