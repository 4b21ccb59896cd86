// Library names: invented names for ButtonDefaults (n0.j0) used by Java files: a and spacing are
// ContentPadding; a(..), buttonColors and colors are buttonColors(container, content,
// disabledContainer); f and textButtonColors are textButtonColors(container, content).
package app.feed.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer

object AppButtonDefaults {
    @JvmField val a: PaddingValues = n0.j0.a
    @JvmField val spacing: PaddingValues = n0.j0.a

    @JvmStatic fun a(container: Long, content: Long, disabledContainer: Long, composer: Composer, default: Int): ButtonColors =
        n0.j0.a(container, content, disabledContainer, composer, default)
    @JvmStatic fun buttonColors(container: Long, content: Long, disabledContainer: Long, composer: Composer, default: Int): ButtonColors =
        n0.j0.a(container, content, disabledContainer, composer, default)
    @JvmStatic fun colors(container: Long, content: Long, disabledContainer: Long, composer: Composer, default: Int): ButtonColors =
        n0.j0.a(container, content, disabledContainer, composer, default)
    @JvmStatic fun f(container: Long, content: Long, composer: Composer, default: Int): ButtonColors = n0.j0.f(container, content, composer, default)
    @JvmStatic fun textButtonColors(container: Long, content: Long, composer: Composer, default: Int): ButtonColors =
        n0.j0.f(container, content, composer, default)
}
