/*
 * Supplier that returns the result of a static LocalStore helper called with the store and integer
 * b.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Supplier;

public final class l implements Supplier {
    public LocalStore a;
    public int b;

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        return LocalStore.a(a, b);
    }
}
