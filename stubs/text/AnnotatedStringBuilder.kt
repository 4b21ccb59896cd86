// Library names: androidx.compose.ui.text.AnnotatedString.Builder under the invented name
// text.AnnotatedStringBuilder, for Kotlin callers.
package text

typealias AnnotatedStringBuilder = androidx.compose.ui.text.AnnotatedString.Builder
