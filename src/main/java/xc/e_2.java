/*
 * Immutable pair of long values fixed at construction.
 */
package xc;

public final class e_2 {
    public final long a;
    public final long b;

    public e_2(long a, long b, int mask) {
        this.a = a;
        this.b = b;
    }
}
