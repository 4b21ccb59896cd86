// Library names: androidx.compose.ui.graphics.vector.ImageVector under the name vector.VectorIcon
// (Kotlin callers).
package vector

typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
