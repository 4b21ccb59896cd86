/*
 * Holds a text label and a composable body in one callable object, and chooses one of four section
 * layouts by the integer kind when it is invoked. Both lateinit properties must be set before
 * invoke runs, or reading them throws.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.theme.Dimens

class ComposableLambda(val kind: Int) {
    lateinit var text: String
    lateinit var content: @Composable () -> Unit

    @Composable
    operator fun invoke() {
        when (kind) {
            // Kind 0 builds its section inline: a small, muted, extra-bold caption with wide
            // letter spacing, then a large gap, then the body.
            0 -> {
                val label = text
                val body = content
                Column(
                    modifier = Modifier.padding(Dimens.large)
                ) {
                    Text(text = label, color = AppColors.textMuted, fontSize = 10.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 1.8.sp)
                    Spacer(modifier = Modifier.height(Dimens.large))
                    body()
                }
            }
            1 -> LabeledSection(text, content)
            2 -> FormSection(text, "", content = content)
            else -> DetailSection(text, content)
        }
    }
}
