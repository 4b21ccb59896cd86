// Library names: Offset(x, y) as its packed Long (x in the high half, y in the low half), under the
// invented holder name icons.IconFactory that the first commit's Java files call.
package icons

object IconFactory {
    @JvmStatic fun offset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFF_FFFFL)
}
