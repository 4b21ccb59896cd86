/*
 * Runnable that calls a LocalStore helper with a named query, its target data, an integer and an
 * immutable sorted set captured in fields.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.bundle.NamedQuery;

public final class i_2 implements Runnable {
    public LocalStore a;
    public NamedQuery b;
    public TargetData c;
    public int d;
    public ImmutableSortedSet e;

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.i(a, b, c, d, e);
    }
}
