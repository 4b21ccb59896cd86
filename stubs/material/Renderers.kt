// Library names: invented holder names of package material for forwarders of stubs/n0 (Kotlin
// callers): Text (n0.ia_2.b) as TextRenderer.text, Button (n0.q5_2.b) as ButtonRenderer.button,
// ButtonDefaults.buttonColors (n0.j0.a) as ButtonColorDefaults.colors; Typography as TextStyles.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

typealias TextStyles = androidx.compose.material3.Typography

object TextRenderer {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = n0.ia_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}

object ButtonRenderer {
    @JvmStatic fun button(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = n0.q5_2.b(onClick as Function0<*>, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)
}

object ButtonColorDefaults {
    /**
     * This forwards to n0.j0.a, which passes only the container, content and disabled container
     * colours, so the disabled content colour always keeps its default here, unlike
     * ButtonDefaults.buttonColors, which also takes a disabledContentColor.
     */
    @JvmStatic fun colors(container: Long, content: Long, disabledContainer: Long, composer: Composer, default: Int): ButtonColors =
        n0.j0.a(container, content, disabledContainer, composer, default)
}
