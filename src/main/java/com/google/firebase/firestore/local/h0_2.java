/*
 * Runnable that passes its six stored values to a static SQLiteRemoteDocumentCache helper when
 * run.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Function;

import java.util.Map;

public final class h0_2 implements Runnable {
    public SQLiteRemoteDocumentCache a;
    public byte[] b;
    public int c;
    public int d;
    public Function e;
    public Map f;

    @Override // java.lang.Runnable
    public final void run() {
        // All six fields are read only when run executes, so they must be set before the runnable
        // runs.
        SQLiteRemoteDocumentCache.b(a, b, c, d, e, f);
    }
}
