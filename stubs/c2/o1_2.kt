// Library names: androidx.compose.ui.platform's composition locals under the R8 name c2.o1_2 (the
// used one: j LocalHapticFeedback).
package c2

import androidx.compose.ui.platform.LocalHapticFeedback

object o1_2 {
    @JvmField val j = LocalHapticFeedback
}
