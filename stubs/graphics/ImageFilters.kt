// Library names: ui-graphics' Android image and colour-matrix filter classes under the names the
// photo-filter previews use: AndroidImageBitmap(bitmap) is Bitmap.asImageBitmap, ColorMatrixFilter
// holds the platform filter and its matrix (the decompiled code writes the matrix field after
// construction); Shapes.Rectangle (RectangleShape) stands in ColorUtils.kt.
package graphics

import android.graphics.Bitmap
import android.graphics.ColorMatrixColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun AndroidImageBitmap(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()

class ColorMatrixFilter(val platformFilter: ColorMatrixColorFilter) {
    var matrix: FloatArray? = null
}
