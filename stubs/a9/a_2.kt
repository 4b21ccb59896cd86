// Library names: the R8-merged class a9.a_2 (kotlin.collections, compose-ui's shadow modifier, material
// icons) in the calling form the decompiled files use: E listOf(array) (E(*items) for a Kotlin spread),
// D listOf(one), p lastIndex, Q throwIndexOverflow, M shadow$default (elevation in dp, colours packed;
// bit 3 of the mask leaves ambientColor out, bit 4 spotColor; clip is the default, elevation > 0),
// n/s/x the Filled Close/LocationCity/Notifications icons (read off what they mark: "Zavřít", the
// "MĚSTA" chips, the "FREKVENCE UPOZORNĚNÍ" section); e NavHost(navController, startDestination,
// modifier, builder) as R8 specialised it for its one caller, the shell (app/screens/ArticleDetailScreen),
// with the start destination "events" (the first tab, as in MainNavHost) folded in.
package a9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import libnames.toColor
import r0.compose

object a_2 {
    @JvmStatic fun <T> E(items: Array<out T>): List<T> = listOf(*items)
    @JvmStatic @JvmName("EVararg") fun <T> E(vararg items: T): List<T> = listOf(*items)
    @JvmStatic fun <T> D(item: T): List<T> = listOf(item)
    @JvmStatic fun p(list: List<*>): Int = list.lastIndex
    @JvmStatic fun Q(): Nothing = throw ArithmeticException("Index overflow has happened.")
    /** viewmodel/SuspendTaskLambda2's kind 8 on a foundation node; not identified (nothing creates that kind). */
    @JvmStatic fun K(node: s.e0_2, completion: kotlin.coroutines.Continuation<*>?): Any? = throw UnsupportedOperationException("not identified")

    @JvmStatic fun M(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, defaults: Int): Modifier =
        modifier.shadow(
            elevation.dp, shape, elevation > 0f,
            if (defaults and 8 != 0) DefaultShadowColor else ambientColor.toColor(),
            if (defaults and 16 != 0) DefaultShadowColor else spotColor.toColor(),
        )

    @JvmStatic fun n(): ImageVector = Icons.Filled.Close
    @JvmStatic fun s(): ImageVector = Icons.Filled.LocationCity
    @JvmStatic fun x(): ImageVector = Icons.Filled.Notifications

    @JvmStatic fun e(navController: NavHostController?, modifier: Modifier, builder: (NavGraphBuilder) -> Unit, composer: Composer, changed: Int) =
        composer.compose { NavHost(navController!!, "events", modifier, builder = builder) }
}
