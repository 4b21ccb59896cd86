/*
 * Applies an index entry for one fixed document through a static SQLiteIndexManager helper; the
 * tag chooses which of two helpers runs.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.index.IndexEntry;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.Consumer;

public final class w_2 implements Consumer {
    public SQLiteIndexManager b;
    public Document c;
    public final int a;

    public w_2(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Tag 0 calls helper g and any other tag calls helper h. Both receive the manager in b and
        // the document in c, so one instance serves every entry of a single document.
        switch (a) {
            case 0:
                SQLiteIndexManager.g(b, c, (IndexEntry) obj);
                return;
            default:
                SQLiteIndexManager.h(b, c, (IndexEntry) obj);
                return;
        }
    }
}
