// Library names: an R8-merged class under the name ca.d0_2 (material icon getters), read off what
// the icons mark: B Icons.Filled.CalendarToday (an upcoming concert, on the passport map); C
// Icons.Filled.Delete (the "Smazat" icons); F Icons.Filled.Place (the venues of the alert settings). The other icon getters are not written yet.
// b(x, y) is a CornerRadius packed as Compose packs it (x's bits high, y's low; ReactionIconPainter).
package ca

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Place
import androidx.compose.ui.graphics.vector.ImageVector

object d0_2 {
    @JvmStatic fun B(): ImageVector = Icons.Filled.CalendarToday
    @JvmStatic fun C(): ImageVector = Icons.Filled.Delete
    @JvmStatic fun F(): ImageVector = Icons.Filled.Place
    @JvmStatic fun b(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
