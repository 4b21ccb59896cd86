/*
 * Runnable that applies the payload in c to the LocalStore in b through one of two static helpers.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.bundle.BundleMetadata;

public final class k_2 implements Runnable {
    public LocalStore b;
    public Object c;
    public final int a;

    public k_2(int i) {
        a = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tag 0 casts c to BundleMetadata and every other tag casts it to com.google.protobuf.n_2,
        // so a mismatched payload fails with ClassCastException when run.
        switch (a) {
            case 0:
                LocalStore.h(b, (BundleMetadata) c);
                return;
            default:
                LocalStore.q(b, (com.google.protobuf.n_2) c);
                return;
        }
    }
}
