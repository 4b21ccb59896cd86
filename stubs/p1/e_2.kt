// Library names: androidx.compose.ui.graphics.vector.ImageVector.Builder under the R8 name p1.e_2.
// The constructor takes the decompiled argument list of Builder's $default constructor (name,
// defaultWidth, defaultHeight, viewportWidth, viewportHeight as Dp Floats/Floats, tintColor as a
// packed Long, tintBlendMode as Int, autoMirror, mask: bit 5 tintColor, bit 6 tintBlendMode);
// d() is build(), b(builder, pathData, fill) is addPath(pathData, fill = fill) with the other
// path attributes at their defaults.
package p1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import libnames.color
import libnames.defaulted

class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int,
) {
    /**
     * Any blend mode but SrcIn (5) becomes SrcOver here; the library keeps the mode given.
     */
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, default.color(5, tintColor, Color.Unspecified),
        if (default.defaulted(6) || tintBlendMode == 5) BlendMode.SrcIn else BlendMode.SrcOver, autoMirror,
    )

    fun d(): ImageVector = builder.build()

    companion object {
        @JvmStatic fun b(builder: e_2, pathData: List<PathNode>, fill: Brush?) {
            builder.builder.addPath(pathData, fill = fill)
        }
    }
}
