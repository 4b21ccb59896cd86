// Library names: Size.minDimension of a packed Size (a Long holding two Floats), under the invented
// holder name geometry.Size that app/ui2/ClockArcDrawer calls.
package geometry

object Size {
    @JvmStatic fun minDimension(size: Long): Float = androidx.compose.ui.geometry.Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())).minDimension
}
