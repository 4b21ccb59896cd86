/*
 * Maps a cursor to a value by calling a static SQLiteMutationQueue helper with the stored queue
 * and integer b.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;

public final class d0_2 implements Function {
    public SQLiteMutationQueue a;
    public int b;

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        // Nothing is cached, so each apply call runs the helper again with the same captured
        // values.
        return SQLiteMutationQueue.e(a, b, (Cursor) obj);
    }
}
