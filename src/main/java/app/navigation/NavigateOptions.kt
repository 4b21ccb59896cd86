package app.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * Options of a navigation to a main screen (kinds 3 and 6: passport, 5: feed): a repeated
 * navigation reuses the entry on top instead of stacking another copy of the screen.
 */
class NavigateOptions(@JvmField val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        // kind does not change the options: every kind gets the same single-top navigation.
        options.launchSingleTop = true
    }
}
