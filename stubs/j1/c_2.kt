// Library names: androidx.compose.ui.geometry.Offset's accessors under the R8 name j1.c_2: f x and
// g y of a packed offset (high and low 32 bits, as Offset stores them); x/y of a boxed Offset.
package j1

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmStatic fun f(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())
    @JvmStatic fun g(offset: Long): Float = Float.fromBits(offset.toInt())
    @JvmStatic fun x(offset: Any): Float = (offset as Offset).x
    @JvmStatic fun y(offset: Any): Float = (offset as Offset).y
}
