// Library names: androidx.compose.ui.Modifier's companion (the empty Modifier) under the R8 name
// d1.n_2; d1.n_2.a is Modifier.
package d1

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField val a: Modifier = Modifier
}
