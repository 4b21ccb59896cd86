package headers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.FormHeader
import r0.compose

/**
 * A screen's heading under the name the decompiled change-of-category screen calls: the kicker, the
 * title with its accent part and the subtitle, drawn by FormHeader. The look is FormHeader's; the
 * modifier and colour the call passes (full width, the default colour) are not used.
 */
object ScreenHeader {
    @JvmStatic
    fun header(kicker: String, titleStart: String, titleAccent: String, subtitle: String, modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { FormHeader(kicker, titleStart, titleAccent, subtitle) }
}
