// Library names: FontFamily(fonts) under the R8-merged holder name common.FeedScreens.fontFamily,
// taking the decompiled font.FontSpec values (each holds the real Font).
package common

import androidx.compose.ui.text.font.FontFamily
import font.FontSpec

object FeedScreens {
    @JvmStatic fun fontFamily(vararg fonts: FontSpec): FontFamily = FontFamily(fonts.map { it.font })
}
