/*
 * Open state of i_2 holding the packed offset a. Equality compares offsets through j1.c_2.d,
 * hashing uses Long.hashCode, and toString formats the offset through j1.c_2.l.
 */
package t;

public final class h_2 extends i_2 {
    public long a;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof h_2)) {
            return false;
        }
        return j1.c_2.d(this.a, ((h_2) obj).a);
    }

    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    public final String toString() {
        return "Open(offset=" + j1.c_2.l(this.a) + ")";
    }
}
