// Library names: Size(width, height) as its packed Long (width in the high half, height in the low
// half), under the invented holder name sizing.PaddingModifiers that app/ui2/ClockArcDrawer calls.
package sizing

object PaddingModifiers {
    @JvmStatic fun size(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFF_FFFFL)
}
