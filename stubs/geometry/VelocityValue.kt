// Library names: a packed Velocity's parts (units.Velocities) and its toString under the invented
// holder geometry.VelocityValue.
package geometry

object VelocityValue {
    @JvmStatic fun x(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())

    @JvmStatic fun y(velocity: Long): Float = Float.fromBits(velocity.toInt())

    @JvmStatic fun describe(velocity: Long): String = "(${x(velocity)}, ${y(velocity)}) px/sec"
}
