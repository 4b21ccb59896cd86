// Library names: androidx.compose.ui.hapticfeedback.HapticFeedback under the name interaction.Feedback
// (Kotlin callers).
package interaction

typealias Feedback = androidx.compose.ui.hapticfeedback.HapticFeedback
