// Library names: the R8-merged class a9.a_2 (kotlin.collections, compose-ui's shadow modifier, material
// icons) in the calling form the decompiled files use: E listOf(array) (E(*items) for a Kotlin spread),
// D listOf(one), p lastIndex, Q throwIndexOverflow, M shadow$default (elevation in dp, colours packed;
// bit 3 of the mask leaves ambientColor out, bit 4 spotColor; clip is the default, elevation > 0),
// n/s/x the Filled Close/LocationCity/Notifications icons (read off what they mark: "Zavřít", the
// "MĚSTA" chips, the "FREKVENCE UPOZORNĚNÍ" section).
package a9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import libnames.toColor

object a_2 {
    @JvmStatic fun <T> E(items: Array<out T>): List<T> = listOf(*items)
    @JvmStatic @JvmName("EVararg") fun <T> E(vararg items: T): List<T> = listOf(*items)
    @JvmStatic fun <T> D(item: T): List<T> = listOf(item)
    @JvmStatic fun p(list: List<*>): Int = list.lastIndex
    @JvmStatic fun Q(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic fun M(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, defaults: Int): Modifier =
        modifier.shadow(
            elevation.dp, shape, elevation > 0f,
            if (defaults and 8 != 0) DefaultShadowColor else ambientColor.toColor(),
            if (defaults and 16 != 0) DefaultShadowColor else spotColor.toColor(),
        )

    @JvmStatic fun n(): ImageVector = Icons.Filled.Close
    @JvmStatic fun s(): ImageVector = Icons.Filled.LocationCity
    @JvmStatic fun x(): ImageVector = Icons.Filled.Notifications
}
