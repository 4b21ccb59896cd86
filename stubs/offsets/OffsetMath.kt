// Library names: packed Offset arithmetic (x and y in the high and low 32 bits, as Offset stores
// them; Offset.times; copy$default with its mask: bit 1 keeps x, bit 2 keeps y) under the invented
// holder offsets.OffsetMath.
package offsets

object OffsetMath {
    @JvmStatic fun x(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

    @JvmStatic fun y(offset: Long): Float = Float.fromBits(offset.toInt())

    @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun times(factor: Float, offset: Long): Long = pack(x(offset) * factor, y(offset) * factor)

    @JvmStatic fun copy(value: Float, mask: Int, offset: Long): Long =
        pack(if (mask and 1 != 0) x(offset) else value, if (mask and 2 != 0) y(offset) else value)
}
