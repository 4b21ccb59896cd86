// Library names: androidx.compose.ui.Modifier under the name modifier.Modifier (Kotlin callers).
package modifier

typealias Modifier = androidx.compose.ui.Modifier
