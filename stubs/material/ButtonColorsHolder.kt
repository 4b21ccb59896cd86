// Library names: ButtonDefaults.buttonColors(container, content, disabledContainer) (n0.j0.a)
// under the invented holder name material.ButtonColorsHolder (app/ui2/ReviewFormContent).
package material

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer

object ButtonColorsHolder {
    @JvmStatic fun buttonColors(container: Long, content: Long, disabledContainer: Long, composer: Composer, default: Int): ButtonColors =
        n0.j0.a(container, content, disabledContainer, composer, default)
}
