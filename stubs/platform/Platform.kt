// Library names: androidx.compose.ui.platform.ViewConfiguration under the invented name
// platform.ViewConfig, and LocalViewConfiguration and LocalDensity under the holder
// platform.CompositionLocals.
package platform

import androidx.compose.ui.platform.LocalViewConfiguration

typealias ViewConfig = androidx.compose.ui.platform.ViewConfiguration

object CompositionLocals {
    @JvmField val viewConfiguration = LocalViewConfiguration
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
}
