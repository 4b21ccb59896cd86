// Library names: r0.e_2 (the R8-merged runtime helper class) under the package app.eventdetail that
// some of the first commit's files import it from.
package app.eventdetail;

public final class e_2 extends r0.e_2 {
    private e_2() {}
}
