// Library names: androidx.compose.material3.TextFieldDefaults under the R8 name n0.n6_2; c is
// colors() as R8 left it: the two text colours (placeholders under the default mask), the focused
// and unfocused container colours, the cursor colour and the focused and unfocused indicator
// colours. It runs with the caller's composer and returns the real TextFieldColors.
package n0

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import libnames.color
import libnames.toColor
import libnames.value

object n6_2 {
    @JvmStatic fun c(
        focusedTextColor: Long, unfocusedTextColor: Long, focusedContainerColor: Long, unfocusedContainerColor: Long,
        cursorColor: Long, focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, composer: Composer, default: Int,
    ): TextFieldColors = composer.value {
        TextFieldDefaults.colors(
            focusedTextColor = default.color(0, focusedTextColor, Color.Unspecified),
            unfocusedTextColor = default.color(1, unfocusedTextColor, Color.Unspecified),
            focusedContainerColor = focusedContainerColor.toColor(),
            unfocusedContainerColor = unfocusedContainerColor.toColor(),
            cursorColor = cursorColor.toColor(),
            focusedIndicatorColor = focusedIndicatorColor.toColor(),
            unfocusedIndicatorColor = unfocusedIndicatorColor.toColor(),
        )
    }
}
