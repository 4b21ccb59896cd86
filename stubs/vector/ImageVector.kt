// Library names: androidx.compose.ui.graphics.vector.ImageVector under the package vector (Kotlin
// callers; Java lines name the real class).
package vector

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
