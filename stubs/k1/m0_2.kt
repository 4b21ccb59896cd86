// Library names: androidx.compose.ui.graphics.Path's shape adders under the R8 name k1.m0_2 that
// app/feed2/ReactionIconPainter calls: a(path, roundRect) addRoundRect, b(path, rect) addOval.
package k1

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

object m0_2 {
    @JvmStatic fun a(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)
    @JvmStatic fun b(path: Path, rect: Rect) = path.addOval(rect)
}
