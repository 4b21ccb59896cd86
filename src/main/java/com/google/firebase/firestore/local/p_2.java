/*
 * Consumer bound to the RollingSequenceNumberBuffer in b: it either passes target data to a static
 * collector helper or adds a sequence number straight to the buffer.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Consumer;

public final class p_2 implements Consumer {
    public LruGarbageCollector.RollingSequenceNumberBuffer b;
    public final int a;

    public p_2(int i) {
        a = i;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Tag 0 expects TargetData; any other tag expects a Long, which goes to addElement.
        switch (a) {
            case 0:
                LruGarbageCollector.a(b, (TargetData) obj);
                return;
            default:
                b.addElement((Long) obj);
                return;
        }
    }
}
