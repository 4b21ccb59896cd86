// Library names: androidx.compose.ui.unit.Dp under the R8 name w2.e_2 (a boxed Dp read from an
// animated state).
package w2

typealias e_2 = androidx.compose.ui.unit.Dp
