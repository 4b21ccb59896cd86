// Library names: NavGraphBuilder.composable (androidx.navigation.compose.NavGraphBuilderKt) in its
// $default form, under the obfuscated name t1.c_2.i that the first commit's files call.
package t1

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object c_2 {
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
            content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
}
