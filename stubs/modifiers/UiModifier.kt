// Library names: androidx.compose.ui.Modifier under the invented name modifiers.UiModifier.
package modifiers

typealias UiModifier = androidx.compose.ui.Modifier
