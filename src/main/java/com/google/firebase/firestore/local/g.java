/*
 * Runnable that runs one of three static LocalStore helpers against the store in b, selected by a
 * tag fixed at construction.
 */
package com.google.firebase.firestore.local;

public final class g implements Runnable {
    public LocalStore b;
    public final int a;

    public g(int i) {
        a = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tag 0 runs helper e, 1 runs o and any other value runs r; b must be assigned before run.
        switch (a) {
            case 0:
                LocalStore.e(b);
                return;
            case 1:
                LocalStore.o(b);
                return;
            default:
                LocalStore.r(b);
                return;
        }
    }
}
