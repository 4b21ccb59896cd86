/*
 * Runnable wrapping one of nine static SQLiteSchema steps, chosen by the tag given at construction
 * and applied to the schema object in b.
 */
package com.google.firebase.firestore.local;

public final class j0 implements Runnable {
    public SQLiteSchema b;
    public final int a;

    public j0(int i) {
        a = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tags 0 through 7 map to the distinct helpers a, f, k, n, q, j, b and r. Any other value,
        // negatives included, runs helper o. Tag order does not follow helper-name order, so check
        // this table before reusing a number.
        switch (a) {
            case 0:
                SQLiteSchema.a(b);
                return;
            case 1:
                SQLiteSchema.f(b);
                return;
            case 2:
                SQLiteSchema.k(b);
                return;
            case 3:
                SQLiteSchema.n(b);
                return;
            case 4:
                SQLiteSchema.q(b);
                return;
            case 5:
                SQLiteSchema.j(b);
                return;
            case 6:
                SQLiteSchema.b(b);
                return;
            case 7:
                SQLiteSchema.r(b);
                return;
            default:
                SQLiteSchema.o(b);
                return;
        }
    }
}
