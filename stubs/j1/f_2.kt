// Library names: androidx.compose.ui.geometry.Size's accessors on a packed size under the R8 name
// j1.f_2: e width, c height (the high and low 32 bits, as Size stores them), d minDimension (the
// smaller of the two: half of it is the radius of the ring drawn to fill a square).
package j1

object f_2 {
    @JvmStatic fun e(size: Long): Float = Float.fromBits((size ushr 32).toInt())
    @JvmStatic fun c(size: Long): Float = Float.fromBits(size.toInt())
    @JvmStatic fun d(size: Long): Float = minOf(e(size), c(size))
}
