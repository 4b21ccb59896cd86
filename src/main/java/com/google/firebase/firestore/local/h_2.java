/*
 * Runnable calling a static LocalStore helper with the stored store and integer b.
 */
package com.google.firebase.firestore.local;

public final class h_2 implements Runnable {
    public LocalStore a;
    public int b;

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.b(a, b);
    }
}
