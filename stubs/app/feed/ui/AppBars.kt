// Library names: material3's TopAppBar under the holder name app.feed.ui.AppBars (R8's short
// argument list: title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors;
// null and 0 are the defaults), and TopAppBarDefaults under app.feed.ui.BarDefaults (colors with
// a packed container colour; height = TopAppBarExpandedHeight).
package app.feed.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import libnames.composableAs
import libnames.slot
import libnames.toColor
import libnames.value
import r0.compose

@OptIn(ExperimentalMaterial3Api::class)
object AppBars {
    /**
     * In this stub, an expandedHeight of 0f gives TopAppBarDefaults.TopAppBarExpandedHeight, and a
     * null windowInsets gives TopAppBarDefaults.windowInsets. material3's TopAppBar would instead
     * lay the bar out at 0.dp, and the changed mask is not passed on.
     */
    @JvmStatic fun TopAppBar(title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: WindowInsets?, colors: TopAppBarColors, composer: Composer, changed: Int) =
        composer.compose {
            TopAppBar(
                title = title.slot(),
                modifier = modifier ?: Modifier,
                navigationIcon = navigationIcon?.slot() ?: {},
                actions = actions?.composableAs<@Composable RowScope.() -> Unit>() ?: {},
                expandedHeight = if (expandedHeight == 0f) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
                windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
                colors = colors,
            )
        }
}

@OptIn(ExperimentalMaterial3Api::class)
object BarDefaults {
    @JvmField val height: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    @JvmStatic fun colors(containerColor: Long, composer: Composer): TopAppBarColors =
        composer.value { TopAppBarDefaults.topAppBarColors(containerColor = containerColor.toColor()) }
}
