// Library names: androidx.compose.ui.text.style.TextAlign's constructor under the R8 name v2.i_2.a
// (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed.
package v2

import androidx.compose.ui.text.style.TextAlign

object i_2 {
    @JvmStatic fun a(value: Int): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
