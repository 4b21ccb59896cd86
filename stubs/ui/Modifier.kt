// Library names: androidx.compose.ui.Modifier under the names ui.Modifier and modifier.Modifier
// (Kotlin callers; Java callers import the real class).
package ui

typealias Modifier = androidx.compose.ui.Modifier
typealias UiModifier = androidx.compose.ui.Modifier
