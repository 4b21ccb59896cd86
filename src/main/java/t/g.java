/*
 * Singleton Closed state of i_2; share g.a instead of creating instances.
 */
package t;

public final class g extends i_2 {
    public static final g a = new g();

    @Override
    public final String toString() {
        return "Closed";
    }
}
