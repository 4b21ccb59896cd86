// Library names: androidx.compose.ui.platform's composition locals under the R8 name c2.o1_2 (the
// used ones: j LocalHapticFeedback, p LocalUriHandler).
package c2

import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalUriHandler

object o1_2 {
    @JvmField val j = LocalHapticFeedback
    @JvmField val p = LocalUriHandler
}
