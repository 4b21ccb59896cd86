// Library names: androidx.compose.ui.layout.ContentScale's companion values under the R8 name z1.j_2:
// b Crop (the round avatars and the cover pictures), c Fit (a photo shown whole).
package z1

import androidx.compose.ui.layout.ContentScale

object j_2 {
    @JvmField val b: ContentScale = ContentScale.Crop
    @JvmField val c: ContentScale = ContentScale.Fit
}
