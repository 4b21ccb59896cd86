// Library names: ImageVector.Builder under the invented name vector.ImageVectorBuilder, in the calling
// form of p1.e_2 (the $default constructor's argument list; build(); static addPath(builder,
// pathData, fill) with the other path attributes at their defaults).
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.PathNode

class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int,
) {
    private val builder = p1.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, default)

    fun build(): androidx.compose.ui.graphics.vector.ImageVector = builder.d()

    companion object {
        @JvmStatic fun addPath(builder: ImageVectorBuilder, pathData: List<PathNode>, fill: Brush?) = p1.e_2.b(builder.builder, pathData, fill)
    }
}
