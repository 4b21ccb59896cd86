// Library names: androidx.compose.ui.text.input.TextFieldValue under its R8 name q2.z_2 (Kotlin callers).
package q2

typealias z_2 = androidx.compose.ui.text.input.TextFieldValue
