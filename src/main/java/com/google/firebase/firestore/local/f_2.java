/*
 * Deferred LocalStore operation: get() casts the payload in c to the type its tag expects and
 * returns what the chosen static LocalStore helper produces.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.util.Supplier;

public final class f_2 implements Supplier {
    public LocalStore b;
    public Object c;
    public final int a;

    public f_2(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // Tag 0 takes a String, 1 a MutationBatchResult, 2 an LruGarbageCollector and anything
        // else a BundleMetadata. Tags above 3 behave like 3, and a payload of the wrong type
        // throws ClassCastException.
        switch (a) {
            case 0:
                return LocalStore.m(b, (String) c);
            case 1:
                return LocalStore.l(b, (MutationBatchResult) c);
            case 2:
                return LocalStore.s(b, (LruGarbageCollector) c);
            default:
                return LocalStore.f(b, (BundleMetadata) c);
        }
    }
}
