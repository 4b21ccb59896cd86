// Library names: Offset(x, y) as its packed Long (x in the high half, y in the low half), under the
// invented holder name factories.IconFactory that app/ui2/ClockArcDrawer calls (as icons.IconFactory).
package factories

object IconFactory {
    @JvmStatic fun offset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFF_FFFFL)
}
