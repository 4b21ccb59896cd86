// Library names: the platform HapticFeedback under its R8 name r1.b_2, whose a(type) is
// performHapticFeedback with the type's Int value (0 LongPress, 9 TextHandleMove). That member is
// mangled for Java, so a Java line `((r1.b_2) h).a(9)` is mended to `r1.b_2.a(h, 9)`.
package r1

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

object b_2 {
    /**
     * Every type other than 9 becomes LongPress.
     */
    @JvmStatic fun a(feedback: Any?, type: Int) =
        (feedback as HapticFeedback).performHapticFeedback(if (type == 9) HapticFeedbackType.TextHandleMove else HapticFeedbackType.LongPress)
}
