// Library names: FontStyle(value) (0 Normal, 1 Italic) under the invented holder name
// font.FontFamilyHolder: of(value).
package font

import androidx.compose.ui.text.font.FontStyle

object FontFamilyHolder {
    @JvmStatic fun of(value: Int): FontStyle = FontStyle(value)
}
