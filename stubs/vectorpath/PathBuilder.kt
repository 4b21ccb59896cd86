// Library names: androidx.compose.ui.graphics.vector.PathBuilder under the package vectorpath; the
// constructor-form call PathBuilder(n) (R8's unused int argument) is a same-named function.
package vectorpath

typealias PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder

fun PathBuilder(@Suppress("UNUSED_PARAMETER") unused: Int): PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()
