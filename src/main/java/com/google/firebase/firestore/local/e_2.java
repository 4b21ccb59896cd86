/*
 * Applies a field-index change to the IndexManager in b, so it can serve as a callback over
 * FieldIndex values.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

public final class e_2 implements Consumer {
    public IndexManager b;
    public final int a;

    public e_2(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Tag 0 adds the given index and every other tag deletes it. Input that is not a
        // FieldIndex throws ClassCastException before the manager is touched.
        switch (a) {
            case 0:
                b.addFieldIndex((FieldIndex) obj);
                return;
            default:
                b.deleteFieldIndex((FieldIndex) obj);
                return;
        }
    }
}
