/*
 * Passes each cursor, along with the mutation queue and list held in fields, to one of two static
 * SQLiteMutationQueue helpers chosen by a construction-time tag.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;

public final class c0_2 implements Consumer {
    public SQLiteMutationQueue b;
    public ArrayList c;
    public final int a;

    public c0_2(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Tag 0 routes to helper b and every other tag to helper h; the same list object is handed
        // over on each call, so the caller sees whatever the helper does to it.
        switch (a) {
            case 0:
                SQLiteMutationQueue.b(b, c, (Cursor) obj);
                return;
            default:
                SQLiteMutationQueue.h(b, c, (Cursor) obj);
                return;
        }
    }
}
