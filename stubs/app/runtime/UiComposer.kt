// Library names: androidx.compose.runtime.Composer under the invented name app.runtime.UiComposer that
// a first-commit Kotlin file imports.
package app.runtime

typealias UiComposer = androidx.compose.runtime.Composer
