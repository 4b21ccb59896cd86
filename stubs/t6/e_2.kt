// Library names: navArgument (androidx.navigation.NamedNavArgumentKt) under the obfuscated name
// t6.e_2.d that the first commit's files call.
package t6

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

object e_2 {
    /** navArgument(name, builder); [builder] is a Function1 over the NavArgumentBuilder. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(name: String, builder: Function1<*, *>): NamedNavArgument =
        navArgument(name, builder as NavArgumentBuilder.() -> Unit)
}
