// Library names: the Offset(x, y) factory under the invented holder name geometry.Offset.
package geometry

object Offset {
    @JvmStatic fun of(x: Float, y: Float): androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset(x, y)
}
