// Library names: foundation-layout's WindowInsetsHolder (internal to the library) as
// app/ui2/EventScreenContent's decompiled WindowInsets.systemBars getter reads it:
// InsetsHolderCompanion.current(composer).systemBars is WindowInsets.systemBars;
// InsetsHolder.viewMap (the holder's per-view map, read and dropped there) a plain null holder.
package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composer
import libnames.value

object InsetsHolder {
    @JvmField val viewMap: Any? = null
}

class SystemInsets(@JvmField val systemBars: WindowInsets)

object InsetsHolderCompanion {
    @JvmStatic fun current(composer: Composer): SystemInsets = SystemInsets(composer.value { WindowInsets.systemBars })
}
