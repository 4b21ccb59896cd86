/*
 * Hands each cursor, along with the ArrayList in b, to one of four static helpers: two on
 * SQLiteIndexManager and two on SQLiteMutationQueue.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;

public final class x_2 implements Consumer {
    public ArrayList b;
    public final int a;

    public x_2(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Tags 0 and 1 go to SQLiteIndexManager helpers d and f, tag 2 to SQLiteMutationQueue
        // helper k, and any other value to its helper a. The same list object is passed every
        // time.
        switch (a) {
            case 0:
                SQLiteIndexManager.d(b, (Cursor) obj);
                return;
            case 1:
                SQLiteIndexManager.f(b, (Cursor) obj);
                return;
            case 2:
                SQLiteMutationQueue.k(b, (Cursor) obj);
                return;
            default:
                SQLiteMutationQueue.a(b, (Cursor) obj);
                return;
        }
    }
}
