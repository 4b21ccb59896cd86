// Library names: androidx.compose.ui.text.input visual transformations under R8 names: q2.i0_2
// VisualTransformation, q2.h0_2.a VisualTransformation.None (its companion's field), q2.s_2
// PasswordVisualTransformation.
package q2

import androidx.compose.ui.text.input.VisualTransformation

typealias i0_2 = VisualTransformation
typealias s_2 = androidx.compose.ui.text.input.PasswordVisualTransformation

object h0_2 {
    @JvmField val a: VisualTransformation = VisualTransformation.None
}
