/*
 * Maps a cursor to a value through one of three static helpers, each given the object stored in b.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;

public final class r_2 implements Function {
    public Object b;
    public final int a;

    public r_2(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        // Tag 0 treats b as a String for SQLiteBundleCache, tag 1 as an SQLiteMutationQueue, and
        // any other tag as an SQLiteDocumentOverlayCache. apply returns whatever the chosen helper
        // returns.
        switch (a) {
            case 0:
                return SQLiteBundleCache.a((String) b, (Cursor) obj);
            case 1:
                return SQLiteMutationQueue.d((SQLiteMutationQueue) b, (Cursor) obj);
            default:
                return SQLiteDocumentOverlayCache.c((SQLiteDocumentOverlayCache) b, (Cursor) obj);
        }
    }
}
