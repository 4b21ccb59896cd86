/*
 * Runs one of several placement actions on the scope passed to invoke, always using the same
 * stored arg1 and chosen by the kind fixed at construction. Most kinds forward the cast scope and
 * arg1 with two zero arguments to p0_2.f or p0_2.d, and any unlisted kind goes to p0_2.g. Kind 13
 * works out a mirrored x position itself before placing.
 */
package app.lambdas

import z1.p0_2
import z1.q0_2
import kotlin.jvm.internal.Lambda

/**
 * kind selects the branch in invoke, and arg1 is the item every branch passes along.
 */
class PlacementLambda(val arg1: q0_2, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Every branch casts p1 to p0_2, so any other argument throws ClassCastException; the result
     * is always Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> p0_2.f(p1 as p0_2, arg1, 0, 0)
            1 -> p0_2.f(p1 as p0_2, arg1, 0, 0)
            2 -> p0_2.d(p1 as p0_2, arg1, 0, 0)
            3 -> p0_2.f(p1 as p0_2, arg1, 0, 0)
            4 -> p0_2.d(p1 as p0_2, arg1, 0, 0)
            5 -> p0_2.d(p1 as p0_2, arg1, 0, 0)
            6 -> p0_2.f(p1 as p0_2, arg1, 0, 0)
            7 -> p0_2.d(p1 as p0_2, arg1, 0, 0)
            8 -> p0_2.d(p1 as p0_2, arg1, 0, 0)
            9 -> p0_2.d(p1 as p0_2, arg1, 0, 0)
            10 -> p0_2.d(p1 as p0_2, arg1, 0, 0)
            11 -> p0_2.f(p1 as p0_2, arg1, 0, 0)
            12 -> p0_2.f(p1 as p0_2, arg1, 0, 0)
            // Kind 13 puts arg1 at x 0 when the direction equals Ltr or c() is 0; otherwise x is
            // c() minus a_3.
            13 -> {
                val scope = p1 as p0_2
                val direction = scope.b()
                val ltr = w2.k_2.Ltr
                val placeable = arg1
                // Outside left-to-right layouts the child goes against the right edge
                if (direction != ltr && scope.c() != 0) {
                    // With c() returning 400 and a_3 of 100, x is 300.
                    val x = scope.c() - placeable.a_3
                    val zero = 0L.toInt()
                    val position = x3.s_2.a(x - zero, zero)
                    p0_2.a(scope, placeable)
                    placeable.m0(w2.h_2.d(position, placeable.e), 0.0f, null)
                } else {
                    p0_2.a(scope, placeable)
                    placeable.m0(w2.h_2.d(0L, placeable.e), 0.0f, null)
                }
            }
            14 -> p0_2.f(p1 as p0_2, arg1, 0, 0)
            15 -> p0_2.f(p1 as p0_2, arg1, 0, 0)
            16 -> p0_2.d(p1 as p0_2, arg1, 0, 0)
            else -> p0_2.g(p1 as p0_2, arg1, 0, 0)
        }
        return Unit
    }
}
