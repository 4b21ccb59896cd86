// Library names: androidx.compose.ui.hapticfeedback.HapticFeedback under its R8 name r1.a_2
// (Kotlin callers; Java lines name the real interface).
package r1

typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
