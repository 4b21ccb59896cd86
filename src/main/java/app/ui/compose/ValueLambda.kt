/*
 * One-argument function whose kind picks the behaviour: kind 0 casts the argument to Placement and
 * returns Unit, and any other kind returns it cast to ImageState. A wrong type throws.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import measure.Placement

class ValueLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                value as Placement?
                Unit
            }
            else -> value as ImageState?
        }
    }

    companion object {
        // Ignores the placement it receives.
        @JvmField
        val NO_OP = ValueLambda(1, 0)

        // Returns the given state unchanged.
        @JvmField
        val IDENTITY = ValueLambda(1, 1)
    }
}
