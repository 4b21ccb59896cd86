// Library names: androidx.compose.ui.text.font.FontStyle's constructor under the R8 name p2.o_2.a
// (0 Normal, 1 Italic), boxed.
package p2

import androidx.compose.ui.text.font.FontStyle

object o_2 {
    /**
     * Any value but 1 gives Normal; FontStyle keeps it.
     */
    @JvmStatic fun a(value: Int): FontStyle = if (value == 1) FontStyle.Italic else FontStyle.Normal
}
