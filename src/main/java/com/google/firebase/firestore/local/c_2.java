/*
 * Wraps a deferred computation: get() casts the object in b to the type its tag expects and
 * returns the matching static helper's result.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Supplier;

public final class c_2 implements Supplier {
    public Object b;
    public final int a;

    public c_2(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // Tag 0 expects an IndexBackfiller and any other tag a LocalStore; storing the wrong type
        // makes get() throw ClassCastException.
        switch (a) {
            case 0:
                return IndexBackfiller.a((IndexBackfiller) b);
            default:
                return LocalStore.k((LocalStore) b);
        }
    }
}
