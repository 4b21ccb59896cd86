// Library names: Coil's AsyncImage under the name imaging.RemoteImage.show; see image.AsyncImages.
package imaging

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object RemoteImage {
    /**
     * asyncImage never reads changed, which Coil's AsyncImage takes as its change mask.
     */
    @JvmStatic fun show(
        model: Any?, contentDescription: String?, modifier: Modifier?, transform: Any?, contentScale: ContentScale?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = image.AsyncImages.asyncImage(model, contentDescription, modifier, transform, contentScale, composer, changed, defaults)
}
