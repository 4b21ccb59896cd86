// Library names: AnnotatedString.Builder under the invented name text.AnnotatedBuilder (Kotlin).
package text

typealias AnnotatedBuilder = androidx.compose.ui.text.AnnotatedString.Builder
