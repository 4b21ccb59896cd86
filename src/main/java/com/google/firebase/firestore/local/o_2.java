/*
 * Supplier that computes a LocalStore result from two stored arguments whose types depend on the
 * construction-time tag.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.remote.RemoteEvent;
import com.google.firebase.firestore.util.Supplier;

public final class o_2 implements Supplier {
    public LocalStore b;
    public Object c;
    public Object d;
    public final int a;

    public o_2(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // Tag 0 reads c as a RemoteEvent and d as a SnapshotVersion. Any other tag reads c as an
        // ImmutableSortedMap and d as TargetData. Fields set for the wrong tag make get throw
        // ClassCastException.
        switch (a) {
            case 0:
                return LocalStore.g(b, (RemoteEvent) c, (SnapshotVersion) d);
            default:
                return LocalStore.j(b, (ImmutableSortedMap) c, (TargetData) d);
        }
    }
}
