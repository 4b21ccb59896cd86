// Library names: R8's merged class k1.o0_2 of androidx.compose.ui.graphics (ColorKt,
// RectangleShapeKt, the Android Path): a is RectangleShape, d(argb) Color(argb) as its packed value,
// B(color) toArgb, h() a new Path, o() a new identity ColorMatrix's values, v(values) setToSaturation(0)
// on them (greyscale).
package k1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import libnames.packed
import libnames.toColor

object o0_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic fun d(argb: Long): Long = Color(argb).packed()
    @JvmStatic fun B(color: Long): Int = color.toColor().toArgb()
    @JvmStatic fun h(): Path = Path()
    @JvmStatic fun o(): FloatArray = ColorMatrix().values
    @JvmStatic fun v(values: FloatArray) = ColorMatrix(values).setToSaturation(0f)
}
