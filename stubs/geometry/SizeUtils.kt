// Library names: Size.width / Size.height of a packed Size (a Long holding two Floats), under the
// invented holder name geometry.SizeUtils that the first commit's Java files call.
package geometry

object SizeUtils {
    @JvmStatic fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())
    @JvmStatic fun height(size: Long): Float = Float.fromBits(size.toInt())
}
