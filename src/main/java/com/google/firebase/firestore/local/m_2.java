/*
 * Runnable that hands the list in c to the LocalStore in b through one of two static helpers
 * picked by tag.
 */
package com.google.firebase.firestore.local;

import java.util.List;

public final class m_2 implements Runnable {
    public LocalStore b;
    public List c;
    public final int a;

    public m_2(int i) {
        a = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tag 0 runs helper c and every other tag runs helper p.
        switch (a) {
            case 0:
                LocalStore.c(b, c);
                return;
            default:
                LocalStore.p(b, c);
                return;
        }
    }
}
