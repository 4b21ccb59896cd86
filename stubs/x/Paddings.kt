// Library names: PaddingValues(start, top, end, bottom) in dp under the R8 name x.g1_2 (the
// PaddingValuesImpl constructor; x.g1_2 is also the PaddingValues type alias, stubs/x/j_2.kt).
package x

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun g1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
