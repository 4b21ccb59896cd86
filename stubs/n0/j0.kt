// Library names: androidx.compose.material3.ButtonDefaults under the R8 name n0.j0. Fields: a
// ContentPadding, c MinWidth and d MinHeight (as the Float of the Dp). a(...) is
// buttonColors(containerColor, contentColor, disabledContainerColor) (disabledContentColor, bit 3,
// dropped), f(...) textButtonColors(containerColor, contentColor) (bits 2, 3 dropped); both are run
// with the caller's composer. d(colorScheme) is the scheme's outlined-button colours (the values of
// ButtonDefaults.outlinedButtonColors()).
package n0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import libnames.color
import libnames.value

object j0 {
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding
    @JvmField val c: Float = ButtonDefaults.MinWidth.value
    @JvmField val d: Float = ButtonDefaults.MinHeight.value

    @JvmStatic fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, default: Int): ButtonColors =
        composer.value {
            ButtonDefaults.buttonColors(default.color(0, containerColor), default.color(1, contentColor), default.color(2, disabledContainerColor))
        }

    @JvmStatic fun f(containerColor: Long, contentColor: Long, composer: Composer, default: Int): ButtonColors =
        composer.value { ButtonDefaults.textButtonColors(default.color(0, containerColor), default.color(1, contentColor)) }

    @JvmStatic fun d(colorScheme: ColorScheme): ButtonColors =
        ButtonColors(Color.Transparent, colorScheme.primary, Color.Transparent, colorScheme.onSurface.copy(alpha = 0.38f))
}
