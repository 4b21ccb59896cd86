// Library names: androidx.compose.ui.Modifier (the type) under the R8 name d1.q_2 (d1.n_2.a is its
// companion, the empty Modifier).
package d1

typealias q_2 = androidx.compose.ui.Modifier
