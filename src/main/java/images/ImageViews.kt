package images

import android.net.Uri
import androidx.compose.runtime.Composer
import app.ui2.FocusPointImage
import r0.compose

/** The event form's image with its focus point (ComponentRedirected 3), in decompiled form. */
object ImageViews {
    /** The new image [imageUri], else the stored [imageUrl], with its point [x], [y]; a tap or a drag hands the new point to [onChange]. */
    @JvmStatic
    fun PositionedImage(imageUri: Uri?, imageUrl: String?, x: Float, y: Float, onChange: Function2<Float, Float, Unit>, composer: Composer, changed: Int) =
        composer.compose { FocusPointImage(imageUri ?: imageUrl, x, y) { a, b -> onChange.invoke(a, b) } }
}
