// Library names: androidx.compose.ui.text.TextStyle under its R8 name k2.i0_2 (Kotlin callers).
package k2

typealias i0_2 = androidx.compose.ui.text.TextStyle
