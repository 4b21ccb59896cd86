package app.feed2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import r0.compose

/**
 * The loading slot of a post photo (PhotoCaptionItem): a small spinner centred in the photo's
 * [width] by [height] box while the picture loads.
 */
class PhotoPlaceholderContent : Function4<Any?, Any?, Composer, Int, Unit> {
    /**
     * Both are in dp. Left at 0, the box has no size and the spinner gets no room, so the caller
     * must set them before composing.
     */
    @JvmField var width: Float = 0f
    @JvmField var height: Float = 0f

    override fun invoke(scope: Any?, state: Any?, composer: Composer, changed: Int) = composer.compose {
        Box(Modifier.size(width.dp, height.dp), contentAlignment = Alignment.Center) {
            // The spinner stays 24 dp whatever the photo's size.
            CircularProgressIndicator(color = AppColors.accent, modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
        }
    }
}
