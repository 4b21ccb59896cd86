// Library names: FontWeight.Bold under the invented holder fonts.FontWeightValue (STRONG).
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeightValue {
    @JvmField val STRONG: FontWeight = FontWeight.Bold
}
