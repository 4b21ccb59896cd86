// Library names: androidx.compose.foundation.shape.RoundedCornerShapeKt under the R8 name d0.f_2:
// a() and the field a are CircleShape (callers use both forms), b(radius) RoundedCornerShape(radius.dp),
// b(percent) with an Int the percent form RoundedCornerShape(percent).
package d0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmField val a: RoundedCornerShape = CircleShape
    @JvmStatic fun a(): RoundedCornerShape = CircleShape
    @JvmStatic fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
