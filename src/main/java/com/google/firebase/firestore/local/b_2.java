/*
 * Supplies a component from the LocalStore in b on demand, and the tag fixed at construction
 * decides which one.
 */
package com.google.firebase.firestore.local;

import provider.ComponentProvider;

public final class b_2 implements ComponentProvider {
    public LocalStore b;
    public final int a;

    public b_2(int i) {
        a = i;
    }

    @Override // provider.ComponentProvider
    public final Object get() {
        // Tag 0 returns the index manager for the current user; any other value returns the local
        // documents for the current user.
        switch (a) {
            case 0:
                return b.getIndexManagerForCurrentUser();
            default:
                return b.getLocalDocumentsForCurrentUser();
        }
    }
}
