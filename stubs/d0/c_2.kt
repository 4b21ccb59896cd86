// Library names: androidx.compose.foundation.shape.DpCornerSize (private in the library) under the R8
// name d0.c_2: R8 inlined CornerSize(size: Dp), so the decompiled code writes the size field (a, in
// dp); the corner in pixels is the real CornerSize(a.dp)'s.
package d0

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class c_2 : CornerSize {
    @JvmField var a: Float = 0f

    override fun toPx(shapeSize: Size, density: Density): Float = CornerSize(a.dp).toPx(shapeSize, density)
}
