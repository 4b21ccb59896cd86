// Library names: Velocity(x, y) as its packed Long value (x in the high 32 bits, like Offset) under
// the invented holder units.Velocities, and the failed check of VelocityTracker.calculateVelocity
// (require: IllegalArgumentException).
package units

object Velocities {
    @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
