/*
 * Supplies three shared no-argument function instances: kind 0 returns a fresh random UUID string
 * on each call, while every other kind returns null.
 */
package app.dispatch

import java.util.UUID
import kotlin.jvm.internal.Lambda

class RandomIdLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return UUID.randomUUID().toString()
            1 -> return null
            else -> return null
        }
    }

    companion object {
        @JvmField val RANDOM_ID = RandomIdLambda(0, 0)
        @JvmField val NO_VALUE = RandomIdLambda(0, 1)
        @JvmField val NO_DEFAULT = RandomIdLambda(0, 2)
    }
}
