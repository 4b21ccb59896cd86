// Library names: NavController.navigate(route, navOptions, navigatorExtras) in its $default form,
// under the obfuscated name t6.s_2.k that the first commit's files call.
package t6

import androidx.navigation.NavController
import androidx.navigation.NavOptions

object s_2 {
    /** navController.navigate(route, navOptions); [defaults] is the $default mask (6: no extras). */
    @JvmStatic
    fun k(navController: NavController, route: String, navOptions: NavOptions?, defaults: Int) =
        navController.navigate(route, navOptions, null)
}
