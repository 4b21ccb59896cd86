// Library names: androidx.compose.ui.Alignment.Vertical under its R8 name d1.h_2 (the type of d1.b_2's
// vertical alignments), for Kotlin callers.
package d1

typealias h_2 = androidx.compose.ui.Alignment.Vertical
