/*
 * Supplier returning what a static LocalStore helper computes from the store, a HashSet, a List
 * and a Timestamp held in fields.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.util.Supplier;

import java.util.HashSet;
import java.util.List;

public final class n_2 implements Supplier {
    public LocalStore a;
    public HashSet b;
    public List c;
    public Timestamp d;

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // Each get call recomputes, and no result is kept between calls.
        return LocalStore.d(a, b, c, d);
    }
}
