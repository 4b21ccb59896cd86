// Library names: invented names of package material (Kotlin callers), read off their one caller,
// LabelContentLambda: TextLabel, the text of its centred label, as String; LabelRenderer.label,
// material3 Text with that text, the given modifier and style (null: the current one).
package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import r0.compose

typealias TextLabel = String

object LabelRenderer {
    @JvmStatic fun label(label: TextLabel?, modifier: Modifier?, style: TextStyle?, default: Int, composer: Composer, changed: Int) =
        composer.compose { Text(label.orEmpty(), modifier ?: Modifier, style = style ?: LocalTextStyle.current) }
}
