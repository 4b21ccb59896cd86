// Library names: NavGraphBuilder.composable (androidx.navigation.compose.NavGraphBuilderKt) in its
// $default form, under the obfuscated name t1.c_2.i that the first commit's files call; o is the
// merged icon getter Icons.AutoMirrored.Filled.KeyboardArrowRight (a card's trailing arrow); q the
// icon getter Icons.Filled.Headphones (UserRole.LISTENER's "headphones"); t Icons.Filled.LibraryMusic
// (the "Nové koncerty" alert switch); x
// rememberLauncherForActivityResult(contract, onResult) with the caller's composer. The fields i and j
// are the caches of two icons built on first use (app/ui/screens/ProfileContentLambda: Filled.Shield,
// Filled.VerifiedUser); h is the cache of Filled.Public (app/ui2/VerificationContent2).
package t1

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.Headphones
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import libnames.value
import libnames.composableAs
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * i never reads defaults: a given arguments list is kept even where the mask marks it default,
 * which the library's $default form replaces with an empty list.
 */
object c_2 {
    @JvmField var h: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmField var i: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmField var j: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic fun o() = Icons.AutoMirrored.Filled.KeyboardArrowRight
    @JvmStatic fun q() = Icons.Filled.Headphones
    @JvmStatic fun t() = Icons.Filled.LibraryMusic

    @JvmStatic
    fun <I, O> x(contract: ActivityResultContract<I, O>, onResult: Function1<O, Unit>, composer: Composer, changed: Int): ManagedActivityResultLauncher<I, O> =
        composer.value { rememberLauncherForActivityResult(contract, onResult) }

    /**
     * builder.composable(route, arguments, content): [content] is the destination's composable
     * lambda (a ComposableLambda over (AnimatedContentScope, NavBackStackEntry)); [defaults] is the
     * $default mask, whose bit 2 is clear when [arguments] is given (126 without, 124 with).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun i(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, defaults: Int) =
        builder.composable(
            route,
            arguments ?: emptyList(),
            content = content.composableAs<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>()
        )
}
