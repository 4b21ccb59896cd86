/*
 * Runnable that calls a static LocalStore helper with the store, an AllocateQueryHolder and a
 * Target from its fields.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.core.Target;

public final class j_2 implements Runnable {
    public LocalStore a;
    public LocalStore.AllocateQueryHolder b;
    public Target c;

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.n(a, b, c);
    }
}
