// Library names: foundation's Image of an ImageBitmap under the invented holder
// images.ImageComposables.image, in its decompiled form (bitmap, modifier, content scale, the colour
// filter of graphics.ColorMatrixFilter or none, composer, changed).
package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import graphics.ColorMatrixFilter
import r0.compose

object ImageComposables {
    @JvmStatic fun image(bitmap: ImageBitmap, modifier: Modifier, contentScale: ContentScale, colorFilter: ColorMatrixFilter?, composer: Composer, changed: Int) =
        composer.compose {
            // contentDescription is always null and changed is unused here.
            Image(bitmap, null, modifier, contentScale = contentScale, colorFilter = colorFilter?.matrix?.let { ColorFilter.colorMatrix(ColorMatrix(it)) })
        }
}
