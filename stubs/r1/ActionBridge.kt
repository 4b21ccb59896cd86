// Library names: androidx.compose.ui.hapticfeedback.HapticFeedback under the R8 name r1.ActionBridge,
// and its performHapticFeedback as dispatch(type) with the type's packed Int.
package r1

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

typealias ActionBridge = HapticFeedback

fun HapticFeedback.dispatch(type: Int) = performHapticFeedback(HapticFeedbackType(type))
