// Library names: androidx.compose.ui.layout.ContentScale under the names the decompiled files use:
// measure.ScaleMode the type, measure.ContentScales its companion's Crop (crop/Crop), measure.ImageScales
// the scale of the round avatar pictures (avatar: Crop, as every other avatar image in the app).
package measure

import androidx.compose.ui.layout.ContentScale

typealias ScaleMode = ContentScale

object ContentScales {
    @JvmField val crop: ContentScale = ContentScale.Crop
    @JvmField val Crop: ContentScale = ContentScale.Crop
}

object ImageScales {
    @JvmField val avatar: ContentScale = ContentScale.Crop
}
