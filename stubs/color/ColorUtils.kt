// Library names: Color.copy(alpha) under the invented holder name color.ColorUtils; a colour is
// its packed Long value (app/ui2/ReviewFormContent's faded button colour).
package color

import libnames.packed
import libnames.toColor

object ColorUtils {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = color.toColor().copy(alpha = alpha).packed()
}
