// Library names: androidx.compose.ui.geometry.Size's accessors on a packed size under the R8 name
// j1.a_2: b width, c height (the high and low 32 bits, as Size stores them).
package j1

object a_2 {
    @JvmStatic fun b(size: Long): Float = Float.fromBits((size ushr 32).toInt())
    @JvmStatic fun c(size: Long): Float = Float.fromBits(size.toInt())
}
