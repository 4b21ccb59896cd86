// Library names: Coil's AsyncImage (coil.compose, the app's singleton image loader) in the decompiled
// calling form asyncImage(model, contentDescription, modifier, transform, contentScale, composer,
// changed, defaults), under the names image.AsyncImages.asyncImage and imaging.RemoteImage.show. Bits of
// the defaults mask (AsyncImage's parameter order: 2 modifier, 3 transform, 6 contentScale) leave those
// parameters at Coil's defaults; the others were all defaulted by the callers.
package image

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import r0.compose

object AsyncImages {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun asyncImage(
        model: Any?, contentDescription: String?, modifier: Modifier?, transform: Any?, contentScale: ContentScale?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        // changed goes unused; a null argument counts as defaulted, as its mask bit does.
        AsyncImage(
            model, contentDescription,
            if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            transform = if (defaults and 8 != 0 || transform == null) AsyncImagePainter.DefaultTransform
                else transform as (AsyncImagePainter.State) -> AsyncImagePainter.State,
            contentScale = if (defaults and 64 != 0 || contentScale == null) ContentScale.Fit else contentScale,
        )
    }
}
