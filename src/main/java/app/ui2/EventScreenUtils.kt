package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r0.compose

/** The event screen's section under the name ScreenSwitchLambda kind 3 runs again. */
object EventScreenUtils {
    /** The tree holds no body for it and its caller names only the modifier, so it is an empty box of that modifier. */
    @JvmStatic
    fun EventSection(modifier: Modifier?, composer: Composer, changed: Int) = composer.compose { Box(modifier ?: Modifier) }
}
