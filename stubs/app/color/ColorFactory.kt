// Library names: invented colour holders under the package app.color that app/ui2/UserDataLambda.java
// uses: ColorFactory.d(argb) is Color(argb) packed; ColorUtils.f is Color.Red packed (k1.u_2.f),
// the content colour of the "delete user" button; ColorUtils.c(alpha, color) is Color.copy(alpha)
// packed (app/ui2/ConcertEventContentLambda: the save bar's card and disabled button).
package app.color

import androidx.compose.ui.graphics.Color
import libnames.packed
import libnames.toColor

object ColorFactory {
    @JvmStatic fun d(argb: Long): Long = Color(argb).packed()
}

object ColorUtils {
    @JvmField val f: Long = Color.Red.packed()
    @JvmStatic fun c(alpha: Float, color: Long): Long = color.toColor().copy(alpha = alpha).packed()
}
