// Library names: androidx.compose.ui.graphics.vector.PathNode's nodes under the package vector (Kotlin
// callers): MoveTo, LineTo, RelativeLineTo; Close.INSTANCE the Close node.
package vector

import androidx.compose.ui.graphics.vector.PathNode

typealias MoveTo = PathNode.MoveTo
typealias LineTo = PathNode.LineTo
typealias RelativeLineTo = PathNode.RelativeLineTo

object Close {
    @JvmField val INSTANCE: PathNode = PathNode.Close
}
