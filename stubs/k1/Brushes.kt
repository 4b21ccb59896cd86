// Library names: androidx.compose.ui.graphics types under R8 names: k1.u0_2 Shape, k1.q_2 Brush, and
// k1.g0_2 LinearGradient, whose constructor is private: R8 inlined Brush.linearGradient, so the
// decompiled code writes its fields (c colours, d start and e end as packed Offsets); the shader is
// the real linear gradient of those values.
package k1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

typealias u0_2 = androidx.compose.ui.graphics.Shape
typealias q_2 = Brush

class g0_2 : ShaderBrush() {
    @JvmField var c: List<Color?> = emptyList()
    @JvmField var d: Long = 0L
    @JvmField var e: Long = 0L

    /**
     * Null colours become Unspecified; there are no stops, and the tile mode stays Clamp.
     */
    override fun createShader(size: Size): Shader =
        (Brush.linearGradient(c.map { it ?: Color.Unspecified }, offset(d), offset(e)) as ShaderBrush).createShader(size)

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
