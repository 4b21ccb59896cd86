// Library names: Font(resId, weight, style, loadingStrategy) in its $default form under the R8-merged
// name android.support.v4.media.session.FontFactory. R8 dropped the loadingStrategy argument, which
// every caller leaves at its default (mask 8), so only the mask arrives.
package android.support.v4.media.session

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import font.FontSpec

object FontFactory {
    /**
     * The mask is ignored here, so the weight and style passed always apply; Font$default would
     * use Normal for bits 2 and 4.
     */
    @JvmStatic fun font(resId: Int, weight: FontWeight, style: Int, @Suppress("UNUSED_PARAMETER") defaults: Int): FontSpec =
        FontSpec(Font(resId, weight, FontStyle(style)))
}
